/*
 * Holds one shared pattern parser; with "yyyyMMdd", 19700310 parses to 10 March 1970 at local
 * midnight.
 */
package dates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * The date form contact codes carry a birthday in (MECARD BDAY, e.g. 19700310), which
 * ScanResultUtils.reformatDate renders for display.
 */
public abstract class DateFormats {
    public static final DateFormat sourceFormat = new SimpleDateFormat("yyyyMMdd");
}
