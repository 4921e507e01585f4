/*
 * Zero-argument callback that runs one MockTestPlayerViewModel action, chosen by i.
 */
package app.mocktest.ui;

import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MockPlayerActions implements Function0 {
    public final int i;
    public final MockTestPlayerViewModel viewModel;

    public MockPlayerActions(MockTestPlayerViewModel viewModel, int i) {
        this.i = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 6 each call one action, and both case 0 and every other value call
        // dismissSubmit. MockPlayerScreenLambda builds i = 3, which submits, and i = 7, which
        // falls to the default.
        switch (this.i) {
            case 0:
                this.viewModel.dismissSubmit();
                break;
            case 1:
                this.viewModel.openReview();
                break;
            case 2:
                this.viewModel.backToResults();
                break;
            case 3:
                this.viewModel.submit();
                break;
            case 4:
                this.viewModel.previous();
                break;
            case 5:
                this.viewModel.next();
                break;
            case 6:
                this.viewModel.requestSubmit();
                break;
            default:
                this.viewModel.dismissSubmit();
                break;
        }
        return Unit.INSTANCE;
    }
}
