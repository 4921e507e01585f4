/*
 * Captures the arguments of PracticeScreens.showWordPrompt plus a $$changed value, and repeats
 * that call when invoked with a composer as the first argument; the second argument is ignored.
 */
package app.practice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeScreenLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $prompt;
    public final String $label;
    public final Function0 $onClick;
    public final String $description;
    public final Function0 $onDismiss;
    public final int $$changed;

    public ComposeScreenLambda(String str, String str2, String str3, String str4, Function0 action0, String str5, Function0 action02, int i) {
        this.$title = str;
        this.$subtitle = str2;
        this.$prompt = str3;
        this.$label = str4;
        this.$onClick = action0;
        this.$description = str5;
        this.$onDismiss = action02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        p0.p_2 composer = (p0.p_2) o;
        // The low bit of $$changed is set before the value goes to p0.d_2.V, and the strings and
        // callbacks keep their constructor order.
        PracticeScreens.showWordPrompt(this.$title, this.$subtitle, this.$prompt, this.$label, this.$onClick, this.$description, this.$onDismiss, composer, p0.d_2.V(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
