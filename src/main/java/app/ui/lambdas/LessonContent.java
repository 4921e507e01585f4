/*
 * Captures a lesson, a list, an index, two Function0 actions, a Function1 and change flags, and on
 * invoke with a Composer forwards them unchanged to one of two list functions. Both branches run
 * the same steps apart from the target call, including forcing bit 1 on in the flags.
 */
package app.ui.lambdas;

import com.ixsanor.journey.domain.models.Lesson;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kind 0 calls HangulCharacterList and any other kind calls GrammarPatternList. Both receive the
 * same six captured values.
 */
public final class LessonContent implements Function2 {
    public final int kind;
    public final Lesson lesson;
    public final List items;
    public final int index;
    public final Function0 onStart;
    public final Function1 onSelect;
    public final Function0 onClose;
    /**
     * Change flags taken from the constructor's seventh argument; invoke forces bit 1 on before
     * passing them.
     */
    public final int changedFlags;

    /**
     * The last argument becomes kind and the one before it changedFlags; swapping them changes
     * which function is called.
     */
    public LessonContent(Lesson lesson, List list, int i, Function0 action0, Function1 action1, Function0 action02, int i8, int i9) {
        this.kind = i9;
        this.lesson = lesson;
        this.items = list;
        this.index = i;
        this.onStart = action0;
        this.onSelect = action1;
        this.onClose = action02;
        this.changedFlags = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: stored flags of 6 become 7, while 7 stays 7; the Integer argument is
                // unboxed but not used.
                int intValue2 = 1 | this.changedFlags;
                int V = p0.d_2.V(intValue2);
                LessonScreensKt.HangulCharacterList(this.lesson, this.items, this.index, this.onStart, this.onSelect, this.onClose, composer, V);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int intValue4 = 1 | this.changedFlags;
                int V2 = p0.d_2.V(intValue4);
                LessonScreensKt.GrammarPatternList(this.lesson, this.items, this.index, this.onStart, this.onSelect, this.onClose, composer2, V2);
                return Unit.INSTANCE;
        }
    }
}
