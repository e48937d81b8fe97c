package logging;

import timber.log.Timber;

/**
 * Timber under the name AppActionsKt reports to. The calls hand over no exception, so only the
 * report itself is logged.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        Timber.e("caught exception reported");
    }
}
