package e8;

import kotlin.text.StringsKt;

/**
 * The shrunk Kotlin replace; StringsKt.replace (case-sensitive) under this name.
 */
public final class l_2 {
    public static String d(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
