/*
 * Keeps one callback and a ProfileViewModel and, on invoke, renders either
 * ProfileScreens.ProfileScreen or EditProfileScreen with them, as chosen by switching_field.
 */
package app.notes.ui;

import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProfileContentAction implements Function2 {
    /**
     * Set from the fourth constructor argument; 0 selects ProfileScreen, and every other value
     * selects EditProfileScreen.
     */
    public final int switching_field;
    public final Function0 callback;
    public final ProfileViewModel viewModel;

    public ProfileContentAction(Function0 function0, ProfileViewModel profileViewModel, int i, int i2) {
        this.switching_field = i2;
        this.callback = function0;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.switching_field) {
            case 0: {
                ProfileScreens.ProfileScreen(this.callback, this.viewModel, composer, p0.d_2.V(1), 0);
                return Unit.INSTANCE;
            }
            default: {
                ProfileScreens.EditProfileScreen(this.callback, this.viewModel, composer, p0.d_2.V(1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
