/*
 * Turns a millisecond timestamp into a display string: a localized label for today or yesterday,
 * otherwise a day, month and year; formatDate forwards to the same logic, and formatDateTime
 * always adds the time.
 */
package app.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {
    public static final String formatRelativeDate(long timestamp, Context context) {
        Date date = new Date(timestamp);
        // Start of today in the default time zone: fields 11 to 14 are hour of day, minute, second
        // and millisecond, each set to zero.
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(11, 0);
        todayStart.set(12, 0);
        todayStart.set(13, 0);
        todayStart.set(14, 0);
        Calendar yesterdayStart = Calendar.getInstance();
        // Field 6 is day of year; add moves back one day across month and year boundaries.
        yesterdayStart.add(6, -1);
        yesterdayStart.set(11, 0);
        yesterdayStart.set(12, 0);
        yesterdayStart.set(13, 0);
        yesterdayStart.set(14, 0);
        // Today is tested first because every time today is also after yesterday's start; future
        // timestamps also get the today label.
        if (date.compareTo(todayStart.getTime()) >= 0) {
            // label for dates from today
            String todayLabel = context.getString(2131886586);
            return todayLabel;
        } else if (date.compareTo(yesterdayStart.getTime()) >= 0) {
            // label for dates from yesterday
            String yesterdayLabel = context.getString(2131886608);
            return yesterdayLabel;
        } else {
            String formatted = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
            return formatted;
        }
    }

    public static final String formatDate(long timestamp, Context context) { return formatRelativeDate(timestamp, context); }

    public static final String formatDateTime(long timestamp) {
        Date date = new Date(timestamp);
        String formatted = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault()).format(date);
        return formatted;
    }
}
