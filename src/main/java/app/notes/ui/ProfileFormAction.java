/*
 * Captures eleven constructor values and replays them into ProfileScreens.ProfileForm when invoked
 * with a Composer and a number. The ten form values go through in the order they were given, while
 * changed only feeds the final integer argument.
 */
package app.notes.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProfileFormAction implements Function2 {
    public final String firstText;
    public final boolean flag;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Kept apart from the form values because it is only combined into the number given to
     * p0.d_2.V and is never passed to ProfileForm itself.
     */
    public final int changed;

    public ProfileFormAction(String str, boolean z, int i, int i2, int i3, String str2, String str3, String str4, Function0 function0, Function0 function02, int i4) {
        this.firstText = str;
        this.flag = z;
        this.firstNumber = i;
        this.secondNumber = i2;
        this.thirdNumber = i3;
        this.secondText = str2;
        this.thirdText = str3;
        this.fourthText = str4;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 sets the lowest bit and keeps the others, so changed 6 becomes 7 and changed
        // 7 stays 7.
        ProfileScreens.ProfileForm(this.firstText, this.flag, this.firstNumber, this.secondNumber, this.thirdNumber, this.secondText, this.thirdText, this.fourthText, this.firstAction, this.secondAction, composer, p0.d_2.V(this.changed | 1));
        return Unit.INSTANCE;
    }
}
