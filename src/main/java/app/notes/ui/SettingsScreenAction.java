/*
 * Holds six callbacks and a SettingsViewModel and, on invoke with a Composer and a number,
 * forwards them to ProfileScreens.SettingsScreen in constructor order, returning Unit.
 */
package app.notes.ui;

import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SettingsScreenAction implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final SettingsViewModel viewModel;

    /**
     * firstAction through sixthAction follow argument order exactly, and SettingsScreen receives
     * them in that same order, so argument position decides which slot each action fills.
     */
    public SettingsScreenAction(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, SettingsViewModel settingsViewModel, int i) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.sixthAction = function06;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The trailing V(1) value and 0 are constants, not derived from the incoming arguments.
        ProfileScreens.SettingsScreen(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.viewModel, composer, p0.d_2.V(1), 0);
        return Unit.INSTANCE;
    }
}
