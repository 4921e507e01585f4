/*
 * A Compose restart lambda that takes a Composer and an int and re-invokes one practice screen
 * with the stored onFinished and viewModel, chosen by variant. Several variants share a screen: 1
 * and 2 both call DailyChallengeScreen, 7 and 8 call SmartRevisionScreen, and 9 and 10 call
 * TimedQuizScreen. Every other value, including the 11 that PracticeScreenKt.PracticeScreen
 * registers, reaches the default branch.
 */
package app.practice;

import base.Unit;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import functions.Function2;

public final class PracticeRouter implements Function2 {
    public final int variant;
    public final Function0 onFinished;
    public final PracticeViewModel viewModel;

    /**
     * Only variant, onFinished and viewModel are kept; they are all the branches in invoke need.
     */
    public PracticeRouter(Function0 onFinished, PracticeViewModel practiceViewModel, int i, int variant) {
        this.variant = variant;
        this.onFinished = onFinished;
        this.viewModel = practiceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 through 10 are matched explicitly, and any other value falls to the default
        // case.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PracticeScreensKt.showPracticeHub(this.onFinished, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variants 1 and 2 have the same body, so either one restarts
                // DailyChallengeScreen.
                DailyChallenge.DailyChallengeScreen(this.onFinished, this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                DailyChallenge.DailyChallengeScreen(this.onFinished, this.viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                PracticeScreenKt2.PracticeScreen(this.onFinished, this.viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                PracticeScreensKt.showPracticeOverview(this.onFinished, this.viewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                PracticeScreensKt.practiceScreen(this.onFinished, this.viewModel, composer6, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                PracticeScreensKt.showDeckSummary(this.onFinished, this.viewModel, composer7, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variants 7 and 8 have the same body, so either one restarts SmartRevisionScreen.
                PracticeScreenKt3.SmartRevisionScreen(this.onFinished, this.viewModel, composer8, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                PracticeScreenKt3.SmartRevisionScreen(this.onFinished, this.viewModel, composer9, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variants 9 and 10 have the same body, so either one restarts TimedQuizScreen.
                TimedQuizScreenKt.TimedQuizScreen(this.onFinished, this.viewModel, composer10, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                TimedQuizScreenKt.TimedQuizScreen(this.onFinished, this.viewModel, composer11, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch calls the four-argument PracticeScreen in PracticeScreenKt, which
                // takes no trailing default mask. It is the restart path that PracticeScreen
                // registers for itself with variant 11.
                PracticeScreenKt.PracticeScreen(this.onFinished, this.viewModel, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
