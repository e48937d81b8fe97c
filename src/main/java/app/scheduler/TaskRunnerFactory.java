package app.scheduler;

import J7.a_2;

import h2.s_2;

import i2.f_2;

import java.util.concurrent.Executor;

import o2.d_2;

/**
 * Builds a fresh TaskRunner on every get(), taking each collaborator from its provider at that
 * moment.
 */
public final class TaskRunnerFactory implements j2.b_2 {
    public final a_2 clockProvider;
    public final s_2 eventStoreProvider;
    public final a_2 schedulerProvider;
    public final a_2 workerExecutorProvider;
    public final a_2 workingModeProvider;

    public TaskRunnerFactory(a_2 workerExecutorProvider, a_2 schedulerProvider, s_2 eventStoreProvider, a_2 workingModeProvider, a_2 clockProvider) {
        this.workerExecutorProvider = workerExecutorProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workingModeProvider = workingModeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The argument order differs from the field order. The scheduler provider feeds storage
        // and the working-mode provider feeds guard. A provider of the wrong type fails here with
        // ClassCastException.
        return new TaskRunner((Executor) this.workerExecutorProvider.get(), (f_2) this.schedulerProvider.get(), (n2.c_2) this.eventStoreProvider.get(), (d_2) this.workingModeProvider.get(), (p2.c_2) this.clockProvider.get());
    }
}
