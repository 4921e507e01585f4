/*
 * Takes a Boolean and writes it to one of two SettingsViewModel setters chosen by stack_field,
 * returning Unit either way.
 */
package app.notes.ui;

import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsToggleHandler implements Function1 {

    /**
     * 0 routes to setNotifications; any other value routes to setStreakReminder.
     */
    public final int stack_field;
    public final SettingsViewModel viewModel;

    public SettingsToggleHandler(SettingsViewModel settingsViewModel, int i) {
        this.stack_field = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing before either setter runs.
        Boolean bool = (Boolean) obj;
        switch (this.stack_field) {
            case 0: {
                this.viewModel.setNotifications(bool.booleanValue());
                break;
            }
            default: {
                this.viewModel.setStreakReminder(bool.booleanValue());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
