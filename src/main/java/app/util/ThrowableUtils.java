/*
 * Attaches exception to th as suppressed. Below API 19 it uses the SuppressedMethod.addSuppressed
 * reflection handle when that is non-null, and Throwable.addSuppressed otherwise. Any throwable
 * raised along the way is rethrown as-is through rethrowUnchecked.
 */
package app.util;

import android.os.Build;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableUtils {
    public static void addSuppressedSafely(Throwable th, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // the same object is skipped.
            if (th != exception) {
                Integer apiVersion = Build.VERSION.SDK_INT;
                if (apiVersion != null && apiVersion.intValue() < 19) {
                    Method method = SuppressedMethod.addSuppressed;
                    if (method != null) {
                        method.invoke(th, exception);
                    }
                } else {
                    th.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only marks this path as ending.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
