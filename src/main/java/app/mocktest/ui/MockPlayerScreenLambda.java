/*
 * Composable content for two buttons bound to the player view model. Kind 0 runs submit with
 * TopBarContent as its content, and any other kind runs dismissSubmit with ErrorContent. Each
 * branch caches its click handler in the composer's remembered slot, so recompositions reuse one
 * MockPlayerActions.
 */
package app.mocktest.ui;

import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel;

import kotlin.Unit;
import m0.i2_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MockPlayerScreenLambda implements Function2 {
    public final MockTestPlayerViewModel viewModel;
    public final int kind;

    public MockPlayerScreenLambda(MockTestPlayerViewModel mockTestPlayerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mockTestPlayerViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        MockTestPlayerViewModel mockTestPlayerViewModel;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // When the low two bits of the change value are 2 and the composer reports
                // skipping, the group is skipped and the previous output stays; any other value
                // emits the button again.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    mockTestPlayerViewModel = this.viewModel;
                    boolean changed = composer.changedInstance(mockTestPlayerViewModel);
                    Object remembered = composer.rememberedValue();
                    // A new handler is built only when the view model instance has changed or the
                    // slot holds p0.l_2.a. Otherwise the same instance is passed on, so the callee
                    // sees an unchanged callback.
                    if (changed || remembered == p0.l_2.a) {
                        remembered = new MockPlayerActions(mockTestPlayerViewModel, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    i2_2.h((Function0) remembered, null, false, null, null, null, MockTestScreensKt.TopBarContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    mockTestPlayerViewModel = this.viewModel;
                    boolean changed = composer.changedInstance(mockTestPlayerViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == p0.l_2.a) {
                        // Action 7 has no case of its own in MockPlayerActions and falls to the
                        // default, dismissSubmit.
                        remembered = new MockPlayerActions(mockTestPlayerViewModel, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    i2_2.h((Function0) remembered, null, false, null, null, null, MockTestScreensKt.ErrorContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
