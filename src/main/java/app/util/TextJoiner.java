/*
 * Builds the text in one pass with a StringBuilder and keeps no state between calls.
 */
package app.util;

/**
 * Joins the parsed fields of a scan result for display, one per line.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Null and empty parts are skipped; null when no part is left. */
    public static String join(String[] parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            // Separators go only between kept parts. For example, {"a", "", null, "b"} gives
            // "a\nb", with no leading or trailing newline.
            if (joined.length() > 0) {
                joined.append('\n');
            }
            joined.append(part);
        }
        return joined.length() == 0 ? null : joined.toString();
    }
}
