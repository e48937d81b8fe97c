package s3;

/**
 * reporting.ErrorReporter under the name AppUtils imports.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        reporting.ErrorReporter.report();
    }
}
