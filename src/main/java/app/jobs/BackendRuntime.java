/*
 * Bundles the executor, event store, clock and two storage guards into one object whose fields are
 * final and set once in the constructor, plus a class-wide logger.
 */
package app.jobs;

import app.backends.EventStore;
import app.component.Clock;
import app.runtime.SchedulerLogTag;
import app.storage.StorageGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Immutable holder of the services used for backend execution.
 */
public final class BackendRuntime {
    
    public final Executor executor;

    public final Clock clock;
    
    public final StorageGuard taskGuard;

    public final EventStore store;
    
    public final StorageGuard ioGuard;
     
    /**
     * Static and named after SchedulerLogTag rather than this class, so every instance logs under
     * that one name.
     */
    public static final Logger LOGGER = Logger.getLogger(SchedulerLogTag.class.getName());
    
    /**
     * ioGuard and taskGuard share a type, so swapping them at a call site compiles and silently
     * exchanges the two guards.
     */
    public BackendRuntime(
            final Executor executor, 
            final EventStore store,
            final Clock clock,
            final StorageGuard ioGuard,
            final StorageGuard taskGuard) {
        this.executor = executor;
        this.store = store;
        this.clock = clock;
        this.ioGuard = ioGuard;
        this.taskGuard = taskGuard;
    }
}
