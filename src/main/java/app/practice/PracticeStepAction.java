/*
 * A Compose restart lambda for the listening and reading practice screens. Variant 0 calls
 * showListeningPractice and any other value calls showReadingPractice. Both receive the stored
 * onFinished, PracticeViewModel and PracticeContentViewModel, a changed mask from
 * updateChangedFlags(1) and a trailing 0.
 */
package app.practice;

import base.Unit;

import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel;
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import functions.Action0;
import functions.Function2;

public final class PracticeStepAction implements Function2 {
    public final int variant;
    public final PracticeContentViewModel contentViewModel;
    public final Action0 onFinished;
    public final PracticeViewModel viewModel;

    public PracticeStepAction(Action0 onFinished, PracticeViewModel practiceViewModel, PracticeContentViewModel practiceContentViewModel, int i, int variant) {
        this.variant = variant;
        this.onFinished = onFinished;
        this.viewModel = practiceViewModel;
        this.contentViewModel = practiceContentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects listening; every other variant falls to the reading screen.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The caller's int is read but not used; the forwarded mask always comes from
                // updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PracticeScreensKt.showListeningPractice(this.onFinished, this.viewModel, this.contentViewModel, composer, changed, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PracticeScreensKt.showReadingPractice(this.onFinished, this.viewModel, this.contentViewModel, composer2, changed2, 0);
                return Unit.INSTANCE;
        }
    }
}
