/*
 * Creates a TaskRunner on demand from five injected providers. Each get call asks every provider
 * for a value and builds a new TaskRunner, with no caching here.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TaskRunnerFactory implements Factory {
    public final Provider clockProvider;
    public final Provider eventStoreProvider;
    public final Provider schedulerProvider;
    public final Provider workerExecutorProvider;
    public final Provider workingModeProvider;

    /**
     * Order matters: get passes the first provider's value as the Executor, the second as the
     * BackendRegistry, the third as the WorkScheduler, the fourth as the EventStore and the fifth
     * as the SynchronizationGuard.
     */
    public TaskRunnerFactory(Provider workerExecutorProvider, Provider schedulerProvider, Provider eventStoreProvider, Provider workingModeProvider, Provider clockProvider) {
        this.workerExecutorProvider = workerExecutorProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workingModeProvider = workingModeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Each cast is checked only at runtime, so a provider that yields the wrong type throws
        // ClassCastException here.
        return new TaskRunner((Executor) this.workerExecutorProvider.get(), (BackendRegistry) this.schedulerProvider.get(), (WorkScheduler) this.eventStoreProvider.get(), (EventStore) this.workingModeProvider.get(), (SynchronizationGuard) this.clockProvider.get());
    }
}
