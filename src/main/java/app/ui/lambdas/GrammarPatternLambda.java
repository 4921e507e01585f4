/*
 * Holds five captured Objects and two ints so that one of four composables can be re-invoked with
 * a Composer. Kind picks the composable and decides how each untyped field is cast: kind 0 draws
 * GrammarPatternCard, kinds 1 and 2 draw quiz headers, and any other kind calls RenderKt.Render.
 * invoke builds flags with updateChangedFlags and returns Unit. The field names fit kind 0, but
 * under other kinds the same slots hold strings, modifiers, placement and scaling, so constructor
 * argument order must match the chosen branch's casts.
 */
package app.ui.lambdas;

import com.ixsanor.journey.features.lessons.ui.GrammarPattern;

import common.Unit;
import composition.ComposableLambda;
import functions.Action0;
import functions.Action1;
import functions.Function2;
import layout.Scaling;
import app.quiz.QuizComponents;
import render.RenderKt;
import render.RenderModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import ui.ComposeModifier;
import ui.Placement;

public final
class GrammarPatternLambda implements Function2 {
    // Selects which body invoke runs.
    public final int kind;
    public final Object text;
    public final Object pattern;
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    /**
     * For kind 0 this is the current position passed to GrammarPatternCard. For other kinds it
     * holds changed bits whose lowest bit is set before updateChangedFlags.
     */
    public final int changedBits;
    /**
     * For kind 0 this is the total count. For other kinds it is passed unchanged as the called
     * composable's final int argument.
     */
    public final int defaultBits;

    /**
     * Each Object must match the casts of the branch selected by caseId; a mismatch throws
     * ClassCastException when invoke runs, not here.
     */
    public GrammarPatternLambda(Object text, Object pattern, Object onFirst, Object onSecond, Object onThird, int changedBits, int defaultBits, int caseId) {
        kind = caseId;
        this.text = text;
        this.pattern = pattern;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Always sets kind 0 and stores current and total in changedBits and defaultBits. The changed
     * argument is not kept, because the card branch builds its flags from a constant.
     */
    public GrammarPatternLambda(String text, GrammarPattern pattern, int current, int total, Action0 grammarPattern, Action0 onBack, Action0 title, int changed) {
        kind = 0;
        this.text = text;
        this.pattern = pattern;
        this.changedBits = current;
        this.defaultBits = total;
        this.onFirst = grammarPattern;
        this.onSecond = onBack;
        this.onThird = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer input;
        switch (kind) {
            case 0: {
                String title = (String) text;
                GrammarPattern patternSpans = (GrammarPattern) pattern;
                Action0 onTap = (Action0) onFirst;
                Action0 onBack = (Action0) onSecond;
                Action0 onNext = (Action0) onThird;
                input = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The card's flags come from a fixed constant, so they do not vary with anything
                // passed to either constructor.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                LessonScreensKt.GrammarPatternCard(title, patternSpans, changedBits, defaultBits, onTap, onBack, onNext, input, changedFlags);
                break;
            }
            case 1: {
                String studyLabel = (String) text;
                String progress = (String) pattern;
                ComposeModifier modifier = (ComposeModifier) onFirst;
                String title = (String) onSecond;
                Function2 onBack = (Function2) onThird;
                input = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                QuizComponents.HeaderWithSubtitle(studyLabel, progress, modifier, title, onBack, input, changedFlags, defaultBits);
                break;
            }
            case 2: {
                String title = (String) text;
                String subtitle = (String) pattern;
                Action0 onBack = (Action0) onFirst;
                String progress = (String) onSecond;
                ComposableLambda actions = (ComposableLambda) onThird;
                input = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();

                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                QuizComponents.TopBar(title, subtitle, onBack, progress, actions, input, changedFlags, defaultBits);
                break;
            }
            default: {
                RenderModel model = (RenderModel) text;
                ComposeModifier modifier = (ComposeModifier) pattern;
                Action1 onResult = (Action1) onFirst;
                Placement placement = (Placement) onSecond;
                Scaling scaling = (Scaling) onThird;
                input = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                RenderKt.Render(model, modifier, onResult, placement, scaling, input, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
