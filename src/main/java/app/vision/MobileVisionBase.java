package app.vision;

import U2.A_2;
import U2.i;

import androidx.lifecycle.G_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.u_2;

import com.google.android.gms.internal.ads.gg;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import k5.f_2;

/**
 * Lifecycle-bound detector base. It registers with the model manager on construction and releases
 * it once, on close or ON_DESTROY.
 */
public abstract class MobileVisionBase implements Closeable, u_2 {
    public static final i LOG = new i("MobileVisionBase", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final f_2 modelManager;
    public final Executor executor;
    public final v3.a_2 pendingTask;

    public MobileVisionBase(f_2 modelManager, Executor executor) {
        this.modelManager = modelManager;
        v3.a_2 task = new v3.a_2();
        this.pendingTask = task;
        this.executor = executor;
        // Counts this instance as a user of the manager. close() asserts that this count is still
        // above zero.
        modelManager.b.incrementAndGet();
        modelManager.a(executor, EmptyCallable.INSTANCE, (s1.c_2) task.v).d(ComponentRegistrar.INSTANCE);
    }

    @Override
    @G_2(m_2.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes close idempotent, so only the first call cancels the pending task and
        // schedules the release.
        if (!this.closed.getAndSet(true)) {
            this.pendingTask.a();
            f_2 manager = this.modelManager;
            Executor executor = this.executor;
            A_2.l(manager.b.get() > 0);
            v3.i source = new v3.i();
            gg releaseTask = new gg(manager, 22, source);
            manager.a.h(releaseTask, executor);
        }
    }
}
