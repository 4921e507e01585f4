/*
 * Re-invokes one of two composables with a Composer. Kinds 0 to 2 call
 * LessonDisplayKt.showLessonContent with a Lesson, its index and two Action0 callbacks; kind 3
 * calls PracticeScreensKt.showOptionChips with options, a prompt and a selection callback. Kinds
 * 0, 1 and 2 make the same call from the same fields and differ only in local names. The loosely
 * typed fields let both shapes fit, and the constructor decides which shape is stored.
 */
package app.ui.lambdas;

import com.ixsanor.journey.domain.models.Lesson;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import functions.Action0;
import functions.Action1;
import functions.Function2;
import app.practice.PracticeScreensKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final
class LessonSelectLambda implements Function2 {
    // Selects which body invoke runs.
    public final int kind;
    public final Object data;
    /**
     * For lesson kinds this is the lesson's index; for kind 3 it holds the changed bits of
     * showOptionChips.
     */
    public final int index;
    public final Object extra;
    public final Function handler;
    /**
     * For lesson kinds these are changed bits used to build flags. For kind 3 they are default
     * bits passed unchanged as the last argument.
     */
    public final int changed;

    /**
     * Always sets kind 3. changedBits lands in index and defaultBits in changed, which is why the
     * default branch builds its flags from index.
     */
    public LessonSelectLambda(List options, String prompt, Action1 onSelect, int changedBits, int defaultBits) {
        kind = 3;
        this.data = options;
        this.extra = prompt;
        this.handler = onSelect;
        this.index = changedBits;
        this.changed = defaultBits;
    }

    /**
     * kind must be 0, 1 or 2 here; any higher value reaches the default branch, which casts the
     * Lesson to List and fails.
     */
    public LessonSelectLambda(Lesson lesson, int index, Action0 vocabContent, Action0 lessonState, int changed, int kind) {
        this.kind = kind;
        this.data = lesson;
        this.index = index;
        this.extra = vocabContent;
        this.handler = lessonState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int intValue;
        switch (kind) {
            case 0: {
                Lesson lesson = (Lesson) data;
                Action0 opener = (Action0) this.extra;
                Action0 viewer = (Action0) this.handler;
                composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                // The lowest bit is set before updateChangedFlags; for example, changed 4 becomes
                // 5.
                LessonDisplayKt.showLessonContent(lesson, this.index, opener, viewer, composer, RecomposeScopeImplKt.updateChangedFlags((int) this.changed | 1));
                break;
            }
            case 1: {
                Lesson lessonState = (Lesson) data;
                Action0 unavailableContent = (Action0) this.extra;
                Action0 errorContent = (Action0) this.handler;
                composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                LessonDisplayKt.showLessonContent(lessonState, this.index, unavailableContent, errorContent, composer, RecomposeScopeImplKt.updateChangedFlags((int) this.changed | 1));
                break;
            }
            case 2: {
                Lesson lesson = (Lesson) this.data;
                Action0 action0 = (Action0) this.extra;
                Action0 action1 = (Action0) this.handler;
                composer = (Composer) ((Composer) composerArg);
                intValue = ((Number) ((Number) changedArg)).intValue();
                LessonDisplayKt.showLessonContent(lesson, this.index, action0, action1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            default: {
                List options = (List) data;
                String prompt = (String) extra;
                Action1 onSelect = (Action1) handler;
                composer = (Composer) ((Composer) composerArg);
                intValue = ((Number) ((Number) changedArg)).intValue();
                PracticeScreensKt.showOptionChips(options, prompt, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), changed);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
