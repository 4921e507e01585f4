/*
 * Returns count divided by a fixed divisor as a boxed Float. kind picks the divisor: 12 for kind
 * 0, 13 for kind 1, 8 for kind 2, and 14 for any other kind.
 */
package app.ui.lambdas;

import functions.Action0;

public final
class ProgressFractionLambda implements Action0 {
    // Selects the divisor used by invoke.
    public final int kind;
    public final int count;

    public ProgressFractionLambda(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        float f;
        float v;
        switch (kind) {
            case 0 : {
                f = count;
                v = 12;
                break;
            }
            case 1 : {
                f = (float) count;
                v = 13;
                break;
            }
            case 2 : {
                f = count;
                v = 8;
                break;
            }
            default : {
                f = (float) count;
                v = 14;
            }
        }
        // This is float division, so count 6 with kind 0 gives 0.5 and count 0 gives 0.0. None of
        // the divisors is zero.
        f = f / v;

        return Float.valueOf(f);
    }

}
