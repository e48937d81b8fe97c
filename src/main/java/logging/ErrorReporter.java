package logging;

/**
 * reporting.ErrorReporter under the name AppActionsKt imports.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        reporting.ErrorReporter.report();
    }
}
