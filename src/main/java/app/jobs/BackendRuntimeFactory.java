/*
 * Builds a BackendRuntime on demand by pulling each of its five services from its own provider and
 * passing them to the constructor. The providers are untyped, so get() casts each result to the
 * type BackendRuntime expects.
 */
package app.jobs;

import app.backends.EventStore;
import app.component.Clock;
import app.inject.ComponentSupplier2;
import app.runtime.TimeSourceProvider;
import app.storage.StorageGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class BackendRuntimeFactory implements ComponentSupplier2 {
    
    public final Provider storeProvider;
    
    public final Provider executorProvider;
    
    public final Provider taskGuardProvider;
    
    public final Provider ioGuardProvider;
    public final TimeSourceProvider clockProvider;

    
    public BackendRuntimeFactory(
            final Provider executorProvider,
            final Provider storeProvider,
            final TimeSourceProvider  clockProvider,
            final Provider ioGuardProvider,
            final Provider taskGuardProvider) { 
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.ioGuardProvider = ioGuardProvider;
        this.taskGuardProvider = taskGuardProvider;
    }
    
    /**
     * Every call asks all five providers again and returns a new BackendRuntime; whether the
     * services inside are shared between calls is up to the providers.
     */
    @Override 
    public final Object get() {
        // A provider that returns an object of another type makes its cast throw
        // ClassCastException, before any runtime is built.
        final Executor executor = (Executor) executorProvider.get();
        final EventStore store = (EventStore) storeProvider.get();
        final Clock clock = (Clock) clockProvider.get();
        final StorageGuard ioGuard = (StorageGuard) ioGuardProvider.get();
        final StorageGuard taskGuard = (StorageGuard) taskGuardProvider.get();
        // The argument order must match the BackendRuntime constructor; the compiler would not
        // catch ioGuard and taskGuard being swapped, since both are StorageGuard.
        return new BackendRuntime(executor, store, clock, ioGuard, taskGuard);
    }
}
