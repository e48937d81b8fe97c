/*
 * failure returns, without throwing, an UnsupportedOperationException whose message names the
 * value. concat appends its parts in order.
 */
package common;

/**
 * Helpers of the decompiled library internals: the failure an encoder with no encoding for its
 * value throws, and string joining.
 */
public abstract class LangUtils {
    public static RuntimeException failure(Object value) {
        return new UnsupportedOperationException("No encoding for " + value);
    }

    /**
     * No parts yield an empty string, and a null part appends the text null.
     */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
