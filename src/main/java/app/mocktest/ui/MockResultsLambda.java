/*
 * Composable content callback that shows the results screen for kind 0 or 1 and the question
 * screen for any other kind. All of them receive the same state, view model, click callback and
 * flags.
 */
package app.mocktest.ui;

import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel;

import app.mockplayer.MockPlayerUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MockResultsLambda implements Function2 {
    public final int flags;
    public final int kind;
    public final Function0 onClick;
    public final MockPlayerUiState state;
    public final MockTestPlayerViewModel viewModel;

    public MockResultsLambda(MockPlayerUiState mockPlayerUiState, MockTestPlayerViewModel mockTestPlayerViewModel, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.state = mockPlayerUiState;
        this.viewModel = mockTestPlayerViewModel;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (i) {
            case 0:
                // Kinds 0 and 1 make identical calls, as do kind 2 and the default, so kind only
                // chooses between the two screens.
                MockTestScreensKt.showResultsScreen(this.state, this.viewModel, this.onClick, composer, p0.d_2.V(this.flags | 1));
                break;
            case 1:
                MockTestScreensKt.showResultsScreen(this.state, this.viewModel, this.onClick, composer, p0.d_2.V(this.flags | 1));
                break;
            case 2:
                MockTestScreensKt.showQuestionScreen(this.state, this.viewModel, this.onClick, composer, p0.d_2.V(this.flags | 1));
                break;
            default:
                MockTestScreensKt.showQuestionScreen(this.state, this.viewModel, this.onClick, composer, p0.d_2.V(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
