// Stand-in for Firebase Crashlytics' background worker: g runs a task on its executor.
package c1;

import java.util.concurrent.Executor;

public final class g_2 {
    public final Executor a;

    public g_2(Executor executor) {
        this.a = executor;
    }

    public void g(Runnable task) {
        this.a.execute(task);
    }
}
