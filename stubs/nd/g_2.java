package nd;

/** Bridge: kotlinx.coroutines.sync.SemaphoreImpl under its recovered name: c() is its release. */
public class g_2 extends kotlinx.coroutines.sync.SemaphoreImpl {
    public g_2(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }

    public final void c() {
        release();
    }
}
