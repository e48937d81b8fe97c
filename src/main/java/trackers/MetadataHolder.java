/*
 * All four trackers are built eagerly with the one instance. getInstance is synchronized on the
 * class, so concurrent first calls still create a single instance, and later calls return it.
 */
package trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * The process-wide set of constraint trackers.
 */
public final class MetadataHolder {
    public static MetadataHolder instance;
    public final Object batteryTracker = new BatteryTracker();
    public final Object storageTracker = new StorageTracker();
    public final Object idleTracker = new IdleTracker();
    public final Object networkTracker = new NetworkTracker();

    public static synchronized MetadataHolder getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new MetadataHolder();
        }
        return instance;
    }
}
