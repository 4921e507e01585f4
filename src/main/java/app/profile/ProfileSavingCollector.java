/*
 * Writes each emitted value into one ProfileViewModel property chosen by kind. 0 replaces the UI
 * state, 1 sets the saved name, 2 sets the saved bio, and any other value sets the avatar URI.
 */
package app.profile;

import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileSavingCollector implements FlowCollector {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileSavingCollector(ProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(final Object o, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                viewModel._uiState.setValue((ProfileUiState) o);
                // Returns Unit right away, so emit never suspends.
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) o;
                // A null name is stored as an empty string, while bio and avatar pass null through
                // unchanged.
                if (str == null) {
                    str = "";
                }
                viewModel.setSavedName(str);
                return Unit.INSTANCE;
            }
            case 2: {
                viewModel.setSavedBio((String) o);
                return Unit.INSTANCE;
            }
            default: {
                viewModel.setSavedAvatarUri((String) o);
                return Unit.INSTANCE;
            }
        }
    }
}
