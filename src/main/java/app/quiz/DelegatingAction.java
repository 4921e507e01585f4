/*
 * Captures all the arguments of one composable call so it can run later as a two-argument function
 * of a Composer and an Integer. The constructor that was used fixes mode, and two Object fields
 * hold different types for each mode, so invoke casts them back according to mode.
 */
package app.quiz;

import kotlin.Unit;
import app.notes.ui.ProfileScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import p0.Composer;
import sc.Function2;

/**
 * Composable content for an option card (mode 0) or a toggle settings row (mode 1).
 */
public final class DelegatingAction implements Function2 {
    public final int mode;
    /**
     * Holds the Function0 click action in mode 0 and the String subtitle in mode 1.
     */
    public final Object actionOrSubtitle;
    /**
     * Holds the trailing o1.f_2 icon in mode 0 and the Function1 toggle callback in mode 1.
     */
    public final Object iconOrCallback;
    public final b1.o_2 modifier;
    public final boolean checked;
    public final int changed;
    public final int defaults;
    public final o1.f_2 icon;
    public final String title;

    public DelegatingAction(String title, Function0 onClick, b1.o_2 modifier, o1.f_2 icon, o1.f_2 trailingIcon, boolean checked, int changed, int defaults) {
        this.mode = 0;
        this.title = title;
        this.actionOrSubtitle = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.iconOrCallback = trailingIcon;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DelegatingAction(String title, String subtitle, Function1 onToggle, o1.f_2 icon, b1.o_2 modifier, boolean checked, int changed, int defaults) {
        this.mode = 1;
        this.title = title;
        this.actionOrSubtitle = subtitle;
        this.iconOrCallback = onToggle;
        this.icon = icon;
        this.modifier = modifier;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every mode other than 0 takes the row branch; the constructors set only 0 or 1.
        switch (this.mode) {
            case 0:
                Function0 onClick = (Function0) this.actionOrSubtitle;
                o1.f_2 trailingIcon = (o1.f_2) this.iconOrCallback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 sets the lowest bit before the value goes to p0.d_2.V, so changed 6
                // becomes 7 and changed 7 stays 7.
                int changedFlags = p0.d_2.V(this.changed | 1);
                // The captured values are forwarded in OptionCard's parameter order, with the
                // composer and derived flags placed after checked.
                QuizComponents.OptionCard(this.title, onClick, this.modifier, this.icon, trailingIcon, this.checked, composer, changedFlags, this.defaults);
                break;
            default:
                String subtitle = (String) this.actionOrSubtitle;
                Function1 onToggle = (Function1) this.iconOrCallback;
                Composer rowComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                int rowChangedFlags = p0.d_2.V(this.changed | 1);
                // Same calling pattern as mode 0, with the subtitle and toggle callback in place
                // of the click action and trailing icon.
                ProfileScreens.ToggleSettingRow(this.title, subtitle, onToggle, this.icon, this.modifier, this.checked, rowComposer, rowChangedFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
