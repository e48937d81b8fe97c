/*
 * A stateless utility; split never returns null and gives an empty list for empty or all-blank
 * text.
 */
package parsers;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a typed list ("123, 456") into its non-blank items, trimmed, in order.
 */
public final class TextListParser {
    private TextListParser() {
    }

    public static List<String> split(String text) {
        List<String> items = new ArrayList<>();
        // For example " a,,b , " gives [a, b]: the empty and blank pieces are dropped.
        for (String item : text.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
