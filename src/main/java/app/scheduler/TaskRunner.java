package app.scheduler;

import h2.r_2;

import i2.f_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import o2.d_2;

/**
 * Bundles the executor, storage, event store, guard and clock a scheduled job needs. Every field
 * is final and set once.
 */
public final class TaskRunner implements Job {
    public static final Logger LOGGER = Logger.getLogger(r_2.class.getName());
    public final n2.c_2 eventStore;
    public final Executor executor;
    public final d_2 guard;
    public final f_2 storage;
    public final p2.c_2 clock;

    public TaskRunner(Executor executor, f_2 storage, n2.c_2 eventStore, d_2 guard, p2.c_2 clock) {
        this.executor = executor;
        this.storage = storage;
        this.eventStore = eventStore;
        this.guard = guard;
        this.clock = clock;
    }
}
