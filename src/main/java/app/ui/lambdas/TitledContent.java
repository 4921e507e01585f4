/*
 * Captures a title, a subtitle and a composable content lambda, and on invoke with a Composer
 * forwards them, with 439 as the flag value, to one of three titled layouts.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kind 0 uses showTitledBlock, kind 1 uses TitledContent, and any other kind uses
 * BadgeTitledContent. All three receive the same three values.
 */
public final class TitledContent implements Function2 {
    public final int kind;
    public final String text;
    public final String subtitle;
    public final kotlin.jvm.functions.Function2 content;

    /**
     * The fourth argument is ignored and the fifth becomes kind; the ComposableLambda is stored as
     * a plain Function2.
     */
    public TitledContent(String str, String str2, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int i8) {
        this.kind = i8;
        this.text = str;
        this.subtitle = str2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i8 = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The Integer argument is unboxed before the switch and then unused; every branch passes
        // the fixed 439 instead.
        int intValue = ((Integer) obj2).intValue();
        switch (i8) {
            case 0:
                int V = p0.d_2.V(439);
                LessonDisplayKt.showTitledBlock(this.text, this.subtitle, this.content, composer, V);
                return Unit.INSTANCE;
            case 1:
                int V2 = p0.d_2.V(439);
                LessonScreensKt.TitledContent(this.text, this.subtitle, this.content, composer, V2);
                return Unit.INSTANCE;
            default:
                int V3 = p0.d_2.V(439);
                LessonScreensKt.BadgeTitledContent(this.text, this.subtitle, this.content, composer, V3);
                return Unit.INSTANCE;
        }
    }
}
