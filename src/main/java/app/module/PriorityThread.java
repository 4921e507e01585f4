/*
 * Runs one of two loops, chosen by the constructor used. A thread built with a ThreadGroup sleeps
 * at the lowest priority in wait() until interrupted. A thread built from a name alone repeatedly
 * takes the next entry from ThreadRegistry under ThreadRegistryLock.lock and processes it. It
 * stops once that entry is ThreadRegistryLock.current, clearing the field on the way out.
 */
package app.module;

import android.os.Process;

import app.registry.ThreadRegistryLock;
import app.threads.ThreadRegistry;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A thread that either waits at the lowest thread priority until interrupted (mode 0)
 * or keeps processing registered entries (any other mode).
 */
public final class PriorityThread extends Thread {

    public final int priority;

    /**
     * @param threadGroup The thread group.
     * @param threadName The thread name.
     */
    public PriorityThread(ThreadGroup threadGroup, String threadName) {
        super(threadGroup, threadName);
         priority = 0;
    }

    public PriorityThread(
        String threadName) {
        super(threadName);
        priority = 1;
    }

    @Override
    public final void run() {
        // Java matches case 0 even though default is listed first, and the default branch cannot
        // fall through because it leaves only by return.
        switch (priority) {
            default:
                // An InterruptedException from fetching or processing is swallowed and the outer
                // loop starts over, so an interrupt does not end this mode.
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock mapValidator = ThreadRegistryLock.lock;
                            ReentrantLock threadGroup = ThreadRegistryLock.lock;
                            threadGroup.lock();
                            ThreadRegistryLock registered = null;
                            try {
                                registered = ThreadRegistry.next();
                                if (registered == ThreadRegistryLock.current) {
                                    ThreadRegistryLock.current = null;
                                    return;
                                }
                            } finally {
                                threadGroup.unlock();
                            }
                            // process() runs after the lock is released, so other threads can take
                            // the lock while an entry is being handled; a null entry is skipped
                            // and the loop asks again.
                            if (registered != null) {
                                registered.process();
                            }
                        }
                    } catch (InterruptedException ex) {
                    }
                }
            case 0:
                Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ex) {
                        // do nothing
                    }
                }
                return;
        }
    }
}
