package b2;

/**
 * Stand-in: the R8-merged suspend lambda (compose-ui's platform package) whose kind 1
 * ReviewAuthRouteContent launches once when the lesson-complete screen opens. Its body is in no
 * file and it captures nothing; the source-level graph (AppNavGraph.kt) runs no effect there, so
 * the block returns at once.
 */
public final class e1_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public e1_2(int arity, kotlin.coroutines.Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
