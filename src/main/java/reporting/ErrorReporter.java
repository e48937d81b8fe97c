/*
 * A static-only utility with a private constructor; each call writes the same warning under the
 * tag ErrorReporter.
 */
package reporting;

import android.util.Log;

/**
 * Where the code reports a caught exception. The calls hand over no exception, so only the report
 * itself is logged.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        Log.w("ErrorReporter", "caught exception reported");
    }
}
