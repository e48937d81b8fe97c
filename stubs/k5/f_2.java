// Stand-in for ML Kit's ModelResource: b counts its users, a is the queue its tasks run on, and
// a(executor, callable, token) runs a load task there unless the token was cancelled.
package k5;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class f_2 {
    public final AtomicInteger b = new AtomicInteger();
    public final TaskQueue a = new TaskQueue();

    public Task a(Executor executor, Callable callable, CancellationToken token) {
        TaskCompletionSource source = new TaskCompletionSource(token);
        this.a.h(() -> {
            if (token.isCancellationRequested()) {
                return;
            }
            try {
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e);
            }
        }, executor);
        return source.getTask();
    }

    public static final class TaskQueue {
        public void h(Runnable task, Executor executor) {
            // Runs each task straight on the executor, so tasks may overlap, while ML Kit's
            // TaskQueue runs them one after another.
            executor.execute(task);
        }
    }
}
