/*
 * Computes a float quotient of the two captured ints only when invoked, returning it boxed as an
 * Object to satisfy Function0.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function0;

/**
 * Returns a float ratio of the two captured integers.
 */
public final class RatioLambda implements Function0 {
    public final int mode;
    public final int i;
    public final int mInput;

    public RatioLambda(int value, int input, int mode) {
        this.mode = mode;
        i = value;
        mInput = input;
    }

    @Override
    public final Object invoke() {
        float i2, v2;
        switch(mode) {
            case 0: {
                // Modes 0 to 2 add one before dividing, so value 2 with input 4 gives (2 + 1) / 4
                // = 0.75. An input of 0 gives Infinity through float division rather than an
                // exception.
                i2 = i + 1.0f;
                v2 = mInput;
                return i2 / v2;

            }
            case 1: {
                i2 = i + 1.0f;
                v2 = mInput;
                return i2 / v2;
            }
            case 2: {
                i2 = i + 1.0f;
                v2 = mInput;
                return i2 / v2;
            }
            default: {
                // No offset is added here: value 3 with input 0 gives 3 / 1 = 3.0 after the clamp
                // below.
                i2 = i;
                // Divisor is clamped to at least 1
                v2 = mInput < 1 ? 1 : mInput;
                return i2 / v2;
            }
        }
    }
}
