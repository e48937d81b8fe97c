package app.navigation.support;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Tasks.forResult under the name AppUtils and RemoteConfigHelper call.
 */
public abstract class TaskUtils {
    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }
}
