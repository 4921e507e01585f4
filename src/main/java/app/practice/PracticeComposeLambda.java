/*
 * Renders one of ten composable bodies chosen by variant, each driven by the stored callback and
 * the composer passed as the first argument. Variants 0, 5, 6 and 7 hand the callback to m0.i2_2.f
 * with fixed content, 3 and 4 hand it to m0.i2_2.h with a ProfileScreens lambda, 1 and 2 both call
 * HangulPractice.practiceScreen, 8 calls JourneyContent.ActionBar and any other value calls
 * JourneyContent.JourneyHeader. Only some variants read the second argument, as a bit mask for the
 * skip check.
 */
package app.practice;

import app.auth2.ComposeScreens;
import app.journey.home.JourneyContent;
import app.notes.ui.ProfileScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PracticeComposeLambda implements Function2 {
    public final int variant;
    public final Function0 callback;

    public PracticeComposeLambda(int i, Function0 action0) {
        this.variant = i;
        this.callback = action0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                p0.p_2 composer = (p0.p_2) o;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Runs when the low two bits of the second argument are not 2 or when
                    // composer.x() is false; the content is PracticeScreensKt.bannerContent and no
                    // modifier is passed.
                    m0.i2_2.f(this.callback, null, false, null, PracticeScreensKt.bannerContent, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p0.p_2 composer = (p0.p_2) o;
                // Variants 1 and 2 run identical code and never read the second argument; p0.d_2.V
                // always receives the constant 1 instead of a caller's value.
                HangulPractice.practiceScreen(this.callback, composer, p0.d_2.V(1));
                return Unit.INSTANCE;
            }
            case 2: {
                p0.p_2 composer = (p0.p_2) o;
                HangulPractice.practiceScreen(this.callback, composer, p0.d_2.V(1));
                return Unit.INSTANCE;
            }
            case 3: {
                p0.p_2 composer = (p0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Passes null in five parameter slots and the ProfileScreens lambda seventh;
                    // variant 4 repeats this with LambdaSeed29, so a change to h's parameters
                    // affects both branches.
                    m0.i2_2.h(this.callback, null, false, null, null, null, ProfileScreens.LambdaSeed27, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                p0.p_2 composer = (p0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    m0.i2_2.h(this.callback, null, false, null, null, null, ProfileScreens.LambdaSeed29, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                p0.p_2 composer = (p0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Variants 5, 6 and 7 differ only in the ComposeScreens lambda; each builds a
                    // modifier from b1.l_2.a and 16 through a_2.h and passes it second, with
                    // different trailing integers from variant 0.
                    float f = 16;
                    b1.o_2 modifier = androidx.compose.foundation.layout.a_2.h(b1.l_2.a, f);
                    m0.i2_2.f(this.callback, modifier, false, null, ComposeScreens.ScreenLambda22, composer, 196656, 28);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                p0.p_2 composer = (p0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    float f = 16;
                    b1.o_2 modifier = androidx.compose.foundation.layout.a_2.h(b1.l_2.a, f);
                    m0.i2_2.f(this.callback, modifier, false, null, ComposeScreens.ScreenLambda25, composer, 196656, 28);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                p0.p_2 composer = (p0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    float f = 16;
                    b1.o_2 modifier = androidx.compose.foundation.layout.a_2.h(b1.l_2.a, f);
                    m0.i2_2.f(this.callback, modifier, false, null, ComposeScreens.ScreenLambda30, composer, 196656, 28);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                p0.p_2 composer = (p0.p_2) o;
                JourneyContent.ActionBar(this.callback, composer, p0.d_2.V(1));
                return Unit.INSTANCE;
            }
            default: {
                p0.p_2 composer = (p0.p_2) o;
                // Covers every variant above 8 and any negative one.
                JourneyContent.JourneyHeader(this.callback, composer, p0.d_2.V(1));
                return Unit.INSTANCE;
            }
        }
    }

    // The middle argument is not used.
    public PracticeComposeLambda(Function0 action0, int i, int variant) {
        // Stores the same two fields as the first constructor, but takes the variant as its last
        // argument.
        this.variant = variant;
        this.callback = action0;
    }
}
