package e8;

import kotlin.text.StringsKt;

/**
 * The shrunk Kotlin string helpers IntentHelper calls; each hands on to kotlin.text.StringsKt.
 */
public final class d_2 {
    public static boolean k(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int i(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    // The split limit check: a negative limit is refused.
    public static void o(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    // The part after the last '.', or missing when there is none.
    public static String q(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }
}
