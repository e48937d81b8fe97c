package z8;

/**
 * Holds the reporter instance (Timber's Forest, as AppUtils names it) that AppUtils touches before
 * each ErrorReporter.report.
 */
public abstract class Analytics {
    public static final Object instance = new Object();
}
