/*
 * Holds a string and a callback and, when invoked with a Composer and a number, renders either
 * ProfileScreens.ActionButton or LegalScreens.LegalDocumentScreen with them, returning Unit.
 */
package app.notes.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.legal.LegalScreens;
import androidx.compose.runtime.Composer;

public final class TextActionHandler implements Function2 {

    public final int switching_field;
    public final String string;
    public final Function0 function0;

    /**
     * Only the fourth argument sets switching_field; both branches read the same string and
     * callback.
     */
    public TextActionHandler(String str, Function0 function0, int i, int i2) {
        this.switching_field = i2;
        this.string = str;
        this.function0 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // 0 gives ActionButton. Any other value falls through to LegalDocumentScreen with the same
        // string and callback.
        switch (this.switching_field) {
            case 0: {
                ProfileScreens.ActionButton(this.string, this.function0, composer, p0.d_2.V(1));
                return Unit.INSTANCE;
            }
            default: {
                LegalScreens.LegalDocumentScreen(this.string, this.function0, composer, p0.d_2.V(1));
                return Unit.INSTANCE;
            }
        }
    }
}
