/*
 * Returns the stored text field as it is, with no formatting added. The private constructor
 * prevents instances.
 */
package app.util;

import model.ScanResult;

/**
 * The text a created code shows and encodes (CallbackDispatcher 27): the content it was saved with.
 */
public final class QrTextBuilder {
    private QrTextBuilder() {
    }

    public static String build(ScanResult result) {
        return result.text;
    }
}
