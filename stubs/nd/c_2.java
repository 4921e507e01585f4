package nd;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Bridge: kotlinx.coroutines.sync.MutexImpl under its recovered name: r is its owner field updater, y(owner) its unlock. */
public class c_2 extends kotlinx.coroutines.sync.MutexImpl {
    public static final AtomicReferenceFieldUpdater r = ownerUpdater();

    public c_2(boolean locked) {
        super(locked);
    }

    public final void y(Object owner) {
        unlock(owner);
    }

    /** MutexImpl's own (private) updater of its owner field. */
    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            Field field = kotlinx.coroutines.sync.MutexImpl.class.getDeclaredField("owner$volatile$FU");
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
