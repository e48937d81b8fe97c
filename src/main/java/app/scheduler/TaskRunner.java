/*
 * Holds the five collaborators a scheduled job works with: an Executor, a BackendRegistry, a
 * WorkScheduler, an EventStore and a SynchronizationGuard, all set once in the constructor and
 * exposed as final fields. Field names do not follow their types, so read each field's declared
 * type.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskRunner implements Job {
    /**
     * Named after TransportRuntime's class, so records go to that logger.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final WorkScheduler eventStore;
    public final Executor executor;
    public final EventStore guard;
    public final BackendRegistry storage;
    public final SynchronizationGuard clock;

    public TaskRunner(Executor executor, BackendRegistry storage, WorkScheduler eventStore, EventStore guard, SynchronizationGuard clock) {
        this.executor = executor;
        this.storage = storage;
        this.eventStore = eventStore;
        this.guard = guard;
        this.clock = clock;
    }
}
