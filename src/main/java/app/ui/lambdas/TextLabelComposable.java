/*
 * Composable content that shows one text field of a phrase: the romanization when kind is 0 and
 * the English description for any other kind, with the same color read through composer.k and the
 * same 14 and 22 sizes. When the low two bits of obj2 equal 2 and composer.x() is true, it calls
 * composer.K() instead of drawing.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import m0.f3_2;
import kotlin.Unit;

public final class TextLabelComposable implements Function2 {
    public final hangul.Phrase phrase;
    public final int kind;

    public TextLabelComposable(hangul.Phrase phrase, int kind) {
        this.kind = kind;
        this.phrase = phrase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Any nonzero kind, such as 1 or 2, shows the English description.
        if (i != 0) {
            p0.p_2 composer = (p0.p_2) obj;
            if ((((Integer) obj2).intValue() & 3) != 2 || !composer.x()) {
                // This call and the romanization call below differ only in the text passed first.
                f3_2.b(this.phrase.englishDescription, null, ((m0.e0_2) composer.k(m0.g0_2.a)).o, j0.e_2.w(14), null, null, 0L, null, null, j0.e_2.w(22), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            } else {
                composer.K();
            }
            return Unit.INSTANCE;
        }
        p0.p_2 composer = (p0.p_2) obj;
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.x()) {
            f3_2.b(this.phrase.romanization, null, ((m0.e0_2) composer.k(m0.g0_2.a)).o, j0.e_2.w(14), null, null, 0L, null, null, j0.e_2.w(22), 0, false, 0, 0, null, composer, 3072, 6, 130034);
        } else {
            composer.K();
        }
        return Unit.INSTANCE;
    }
}
