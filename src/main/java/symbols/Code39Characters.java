/*
 * Filled once when the class loads; the LinkedHashSet keeps the alphabet's order and gives quick
 * membership tests.
 */
package symbols;

import java.util.LinkedHashSet;

/**
 * The 43 data characters of Code 39: digits, capital letters and - . space $ / + %.
 */
public final class Code39Characters {
    public static final LinkedHashSet<Character> characters = new LinkedHashSet<>();

    static {
        for (char c : "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".toCharArray()) {
            characters.add(c);
        }
    }

    private Code39Characters() {
    }
}
