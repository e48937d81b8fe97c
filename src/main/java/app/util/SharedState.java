/*
 * Unsynchronized mutable statics for retry counts, delay and status text, shared across the app.
 */
package app.util;

public abstract class SharedState {
    public static int delayMillis;
    public static int maxRetries;
    public static int retryCount;
    public static String statusText;
}
