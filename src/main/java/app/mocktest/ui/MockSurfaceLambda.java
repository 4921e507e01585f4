/*
 * Composable content callback that holds one flag and one click handler and dispatches by kind.
 * Kind 0 shows the speaking practice panel, and kinds 1 and 2 show a button. Any other kind hands
 * the flag and handler to j0.c_2.p. The two constructors differ in argument order, with flag first
 * in the second one.
 */
package app.mocktest.ui;

import app.ui.lambdas.ScreenContent;
import kotlin.Unit;
import m0.i2_2;
import app.privacy.PrivacyScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MockSurfaceLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 onClick;

    public MockSurfaceLambda(Function0 onClick, boolean flag, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.flag = flag;
    }

    public MockSurfaceLambda(boolean flag, Function0 onClick, int unusedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Kind 0 and the default are never skipped: the change value is only type-checked,
                // and p0.d_2.V(1) is passed whatever it was.
                MockTestScreensKt.showSpeakingPracticePanel(this.flag, this.onClick, composer, p0.d_2.V(1));
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // When the low two bits are 2 and composer.getSkipping() returns true, composer.skipToGroupEnd() is
                // called instead of emitting the button.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button's third argument is !flag in kinds 1 and 2, so flag = true passes
                    // false. Its content is PrivacyScreens.buttonContent here and is built from
                    // ScreenContent(25) in kind 2.
                    i2_2.h(this.onClick, null, !this.flag, null, null, null, PrivacyScreens.buttonContent, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean enabled = !this.flag;
                    // The content is produced through x0.f_2.c from the fixed integer and a new
                    // ScreenContent(25) each time this branch runs.
                    androidx.compose.runtime.internal.ComposableLambda content = x0.f_2.c(-1889058883, new ScreenContent(25), composer);
                    i2_2.h(this.onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                j0.c_2.p(this.flag, this.onClick, composer, p0.d_2.V(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
