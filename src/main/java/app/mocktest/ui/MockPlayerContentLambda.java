/*
 * Composable content callback whose three untyped slots are cast according to kind. Kind 0 reads
 * them as (PlayerItem, MockPlayerUiState, MockTestPlayerViewModel) for the question card. Any
 * other kind reads them as (String, Function0, Modifier) for an action button. The caller must
 * fill first, second and third in that order, or the casts throw ClassCastException when the
 * content runs rather than when it is built.
 */
package app.mocktest.ui;

import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel;

import app.mockplayer.MockPlayerUiState;
import app.mockplayer.PlayerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MockPlayerContentLambda implements Function2 {
    public final int flags;
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public MockPlayerContentLambda(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                PlayerItem playerItem = (PlayerItem) this.first;
                MockPlayerUiState mockPlayerUiState = (MockPlayerUiState) this.second;
                MockTestPlayerViewModel mockTestPlayerViewModel = (MockTestPlayerViewModel) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Both branches pass flags, with the lowest bit set, through p0.d_2.V; the
                // caller's change value is read only to check its type.
                MockTestScreensKt.showQuestionCard(playerItem, mockPlayerUiState, mockTestPlayerViewModel, composer, p0.d_2.V(this.flags | 1));
                break;
            }
            default: {
                String text = (String) this.first;
                Function0 onClick = (Function0) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                MockTestScreensKt.showActionButton(text, onClick, modifier, composer, p0.d_2.V(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
