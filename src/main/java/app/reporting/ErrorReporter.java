package app.reporting;

import timber.log.Timber;

/**
 * Timber under the name IntentHelper reports to (its Forest is Analytics.reporter). The calls hand
 * over no exception or arguments, so only the report itself is logged.
 */
public final class ErrorReporter {
    public static void report() {
        Timber.e("caught exception reported");
    }

    public static void logInfo(Object... args) {
        Timber.i("info reported");
    }

    public static void logWarning(Object... args) {
        Timber.w("warning reported");
    }

    public static void logError(Object... args) {
        Timber.e("error reported");
    }
}
