/*
 * Base for detectors that tie their lifetime to a model manager and, as a lifecycle observer,
 * close when their owner is destroyed. The constructor increments the manager's b and submits
 * EmptyCallable on the executor with a cancellation token. close runs its body once: it cancels
 * that token, requires b to be positive, and passes a gg built from the manager to manager.a.h on
 * the same executor.
 */
package app.vision;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.internal.ads.gg;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import k5.f_2;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
    public static final GmsLogger LOG = new GmsLogger("MobileVisionBase", "");
    /**
     * Makes close's body run at most once, however often close is called.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final f_2 modelManager;
    public final Executor executor;
    public final CancellationTokenSource pendingTask;

    public MobileVisionBase(f_2 modelManager, Executor executor) {
        this.modelManager = modelManager;
        CancellationTokenSource task = new CancellationTokenSource();
        this.pendingTask = task;
        this.executor = executor;
        modelManager.b.incrementAndGet();
        // Failures of the submitted work go to ComponentRegistrar.INSTANCE, which logs them.
        modelManager.a(executor, EmptyCallable.INSTANCE, task.getToken()).addOnFailureListener(ComponentRegistrar.INSTANCE);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet returns the old value, so only the first close sees false; later calls find
        // true and do nothing.
        if (!this.closed.getAndSet(true)) {
            this.pendingTask.cancel();
            f_2 manager = this.modelManager;
            Executor executor = this.executor;
            // Throws IllegalStateException if b is zero or less.
            Preconditions.checkState(manager.b.get() > 0);
            TaskCompletionSource source = new TaskCompletionSource();
            gg releaseTask = new gg(manager, 22, source);
            manager.a.h(releaseTask, executor);
        }
    }
}
