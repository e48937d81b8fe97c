/*
 * Each character maps to its index in the alphabet string, so '0' is 0, 'A' is 10 and '%' is 42,
 * and the map keeps the string's order.
 */
package symbols;

import java.util.LinkedHashMap;

/**
 * The 43 data characters of Code 93, each with its value in the check-character sum (0 to 42).
 */
public final class Code93Characters {
    public static final LinkedHashMap<Character, Integer> characters = new LinkedHashMap<>();

    static {
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
        for (int i = 0; i < alphabet.length(); i++) {
            characters.put(alphabet.charAt(i), i);
        }
    }

    private Code93Characters() {
    }
}
