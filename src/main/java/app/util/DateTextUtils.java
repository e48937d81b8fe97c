package app.util;

/**
 * ScanResultUtils.reformatDate under the name AppActionsKt calls.
 */
public abstract class DateTextUtils {
    public static String reformatDate(String date) {
        return ScanResultUtils.reformatDate(date);
    }
}
