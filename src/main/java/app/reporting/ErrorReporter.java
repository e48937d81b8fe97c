/*
 * A static front for error reporting: report() forwards to reporting.ErrorReporter, and the three
 * log methods write one fixed Timber line each.
 */
package app.reporting;

import timber.log.Timber;

/**
 * The reporter IntentHelper calls (beside Timber.Forest): report() is
 * reporting.ErrorReporter's; the calls hand over no arguments, so only each report is logged.
 */
public final class ErrorReporter {
    public static void report() {
        reporting.ErrorReporter.report();
    }

    /**
     * The arguments are never read, so the three methods differ only in level: info, warning or
     * error.
     */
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
