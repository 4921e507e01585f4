package app.practice;

public final class ProgressLambda implements sc.a_2 {
    public final int variant;
    public final p0.y0_2 progress;

    public ProgressLambda(p0.y0_2 mutableIntState, int i) {
        this.variant = i;
        this.progress = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                p0.y0_2 mutableIntState = this.progress;
                // Variants 0 and 1 both add one to progress.
                mutableIntState.f(mutableIntState.e() + 1);
                break;
            }
            case 1: {
                p0.y0_2 mutableIntState2 = this.progress;
                mutableIntState2.f(mutableIntState2.e() + 1);
                break;
            }
            default:
                // Any other variant returns progress over 30. For example, 15 gives 0.5, and
                // values above 30 give more than 1.0.
                return Float.valueOf(this.progress.e() / 30.0f);
        }
        return ec.z_2.a;
    }
}
