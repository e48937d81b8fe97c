/*
 * Holds one public constant string for callers to log under.
 */
package work;

/**
 * The log tag of androidx.work.Data, which keeps its own private.
 */
public final class WorkDataLog {
    public static final String TAG = "WM-Data";
}
