package app.quiz;

public final class ScoreLambda implements sc.e_2 {
    public final long color;
    public final b1.o_2 modifier;
    public final int changedFlags;

    public ScoreLambda(long color, b1.o_2 modifier, int changedFlags) {
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Replays PetalBackground with the captured colour and modifier. Bit 1 is forced on in
        // changedFlags before V.
        QuizComponents.PetalBackground(this.color, this.modifier, (p0.p_2) composer, p0.d_2.V(this.changedFlags | 1));
        return ec.z_2.a;
    }
}
