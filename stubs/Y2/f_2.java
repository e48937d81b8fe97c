// Stand-in for the binder callback of a Google Play services remote call: it completes task.
package Y2;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class f_2 extends Binder {
    public final TaskCompletionSource task;
    public final int kind;

    public f_2(TaskCompletionSource task, int kind) {
        this.task = task;
        this.kind = kind;
    }
}
