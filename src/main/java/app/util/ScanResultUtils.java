/*
 * String helpers for scan results: date reformatting and parsing, timestamp display, icon lookup,
 * a check for non-linear formats, and splitting text into a first line and a remainder.
 * parseToMillis yields epoch milliseconds as text, the form that formatTimestamp reads back.
 * Several public methods are plain aliases of getBarcodeIconRes, isTwoDimensional and
 * splitFirstTwoLines, so edits to those three reach every alias. No method keeps state of its own;
 * the date formats come from DateFormats and SharedHolder.
 */
package app.util;

import dates.DateFormats;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import app.util2.SharedHolder;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ScanResultUtils {
    /**
     * Parses with the shared DateFormats.sourceFormat and re-formats as dd MMM yyyy in the default
     * locale. Any failure, or a null parse result, returns the input unchanged.
     */
    public static final String reformatDate(String str) {
        try {
            DateFormat sourceFormat = DateFormats.sourceFormat;
            // A null str throws here and is caught below, so reformatDate(null) returns null.
            Intrinsics.checkNotNull(str);
            Date parse = sourceFormat.parse(str);
            return parse != null ? new SimpleDateFormat("dd MMM yyyy").format(parse) : str;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Tries each DateFormat from the lazily built SharedHolder list in order. The first that
     * parses without throwing wins, and parse errors are swallowed.
     */
    public static final String parseToMillis(String str) {
        Date date;
        List<DateFormat> list = (List) ((Lazy) SharedHolder.instance).getValue();
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator it = list.iterator();
        while (true) {
            // date is reset on each pass, so a loop that ends by exhausting the list leaves it
            // null.
            date = null;
            if (!it.hasNext()) {
                break;
            }
            DateFormat dateFormat = (DateFormat) it.next();
            Intrinsics.checkNotNullParameter(dateFormat, "<this>");
            try {
                date = dateFormat.parse(str);
            } catch (Exception unused) {
            }
            if (date != null) {
                break;
            }
        }
        // The Long is boxed, so when nothing matches, String.valueOf receives a null Object and
        // returns the text "null", not a null reference.
        return String.valueOf(date != null ? Long.valueOf(date.getTime()) : null);
    }

    /**
     * Reads str as epoch milliseconds and prints it as dd MMM yyyy h:mm a in the given locale, in
     * the default time zone taken by Calendar.getInstance().
     */
    public static final String formatTimestamp(String str, Locale locale) {
        if (str == null) {
            return null;
        }
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy h:mm a", locale);
        // Long.parseLong throws NumberFormatException for any non-numeric text, including the
        // "null" string that parseToMillis gives on failure. Only a null reference is handled,
        // above.
        instance.setTimeInMillis(Long.parseLong(str));
        return simpleDateFormat.format(instance.getTime());
    }

    /**
     * Passes parts straight to TextJoiner.join.
     */
    public static final String textJoiner(String[] parts) { return TextJoiner.join(parts); }

    /**
     * getIcon, getTypeIcon and iconFor are identical lookups through getBarcodeIconRes.
     */
    public static final int getIcon(String str) { return getBarcodeIconRes(str); }

    public static final int getTypeIcon(String str) { return getBarcodeIconRes(str); }

    public static final int iconFor(String str) { return getBarcodeIconRes(str); }

    /**
     * isSquareFormat is isTwoDimensional under another name.
     */
    public static final boolean isSquareFormat(String str) { return isTwoDimensional(str); }

    /**
     * splitDisplayText, splitContent and getTitleAndDescription all return
     * splitFirstTwoLines(str).
     */
    public static final Pair<String, String> splitDisplayText(String str) { return splitFirstTwoLines(str); }

    public static final Pair<String, String> splitContent(String str) { return splitFirstTwoLines(str); }

    public static final Pair<String, String> getTitleAndDescription(String str) { return splitFirstTwoLines(str); }

    /**
     * Maps a format or content-type name to a resource id. The switch on hashCode narrows to one
     * case and equals confirms it, because different strings can share a hash; a mismatch breaks
     * out to the default. Matching is case-sensitive, so "pdf417" gets the default, which is the
     * same id returned for "Text". Every barcode format name here, and "Product", share one id, as
     * do "Driver License" and "MY QR".
     */
    public static final int getBarcodeIconRes(String str) {
        // A null str throws before any lookup.
        Intrinsics.checkNotNullParameter(str, "<this>");
        switch (str.hashCode()) {
            case -1939698872:
                if (str.equals("PDF417")) {
                    return 2131165429;
                }
                break;
            case -1688587926:
                if (str.equals("Codabar")) {
                    return 2131165429;
                }
                break;
            case -1688473128:
                if (str.equals("Code_39")) {
                    return 2131165429;
                }
                break;
            case -1688472948:
                if (str.equals("Code_93")) {
                    return 2131165429;
                }
                break;
            case -1678787584:
                if (str.equals("Contact")) {
                    return 2131165454;
                }
                break;
            case -817138615:
                if (str.equals("Driver License")) {
                    return 2131165499;
                }
                break;
            case -803061499:
                if (str.equals("Code_128")) {
                    return 2131165429;
                }
                break;
            case -766892554:
                if (str.equals("Data_Matrix")) {
                    return 2131165429;
                }
                break;
            case -113680546:
                if (str.equals("Calendar")) {
                    return 2131165441;
                }
                break;
            case 71473:
                if (str.equals("Geo")) {
                    return 2131165492;
                }
                break;
            case 72827:
                if (str.equals("ITF")) {
                    return 2131165429;
                }
                break;
            case 82233:
                if (str.equals("SMS")) {
                    return 2131165523;
                }
                break;
            case 84303:
                if (str.equals("URL")) {
                    return 2131165538;
                }
                break;
            case 2256630:
                if (str.equals("ISBN")) {
                    return 2131165429;
                }
                break;
            case 2603341:
                if (str.equals("Text")) {
                    return 2131165462;
                }
                break;
            case 2695989:
                if (str.equals("Wifi")) {
                    return 2131165543;
                }
                break;
            case 63778073:
                if (str.equals("Aztec")) {
                    return 2131165429;
                }
                break;
            case 65737323:
                if (str.equals("EAN_8")) {
                    return 2131165429;
                }
                break;
            case 67066748:
                if (str.equals("Email")) {
                    return 2131165470;
                }
                break;
            case 73795861:
                if (str.equals("MY QR")) {
                    return 2131165499;
                }
                break;
            case 77090126:
                if (str.equals("Phone")) {
                    return 2131165512;
                }
                break;
            // Names here use spellings such as UPC-A and Code_128, unlike the upper-case UPC_A and
            // CODE_128 that isTwoDimensional tests. The same format written in one style can
            // therefore miss in the other method.
            case 80948412:
                if (str.equals("UPC-A")) {
                    return 2131165429;
                }
                break;
            case 80948416:
                if (str.equals("UPC-E")) {
                    return 2131165429;
                }
                break;
            case 403570038:
                if (str.equals("Clipboard")) {
                    return 2131165446;
                }
                break;
            case 1331069024:
                if (str.equals("Barcode")) {
                    return 2131165429;
                }
                break;
            case 1355179215:
                if (str.equals("Product")) {
                    return 2131165429;
                }
                break;
            case 2037856847:
                if (str.equals("EAN_13")) {
                    return 2131165429;
                }
                break;
        }
        return 2131165462;
    }

    // False for PDF417 and the listed linear formats, true for anything else.
    public static final boolean isTwoDimensional(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Each case checks equals against the one name it expects, so a different string with the
        // same hash gets true. Three cases return true outright, the same result as the default.
        switch (str.hashCode()) {
            case -1939698872:
                return !str.equals("PDF417");
            case -1030320650:
                return true;
            case -84093723:
                return !str.equals("CODE_128");
            case 72827:
                return !str.equals("ITF");
            case 62792985:
                return true;
            case 65737323:
                return !str.equals("EAN_8");
            case 80949962:
                return !str.equals("UPC_A");
            case 80949966:
                return !str.equals("UPC_E");
            case 1310753099:
                return true;
            case 1659708778:
                return !str.equals("CODABAR");
            case 1659855352:
                return !str.equals("CODE_39");
            case 1659855532:
                return !str.equals("CODE_93");
            case 2037856847:
                return !str.equals("EAN_13");
            default:
                return true;
        }
    }

    /**
     * Splits at the first newline only: the pair is the text before it and everything after it,
     * later newlines included, with "" as the second part when str has no newline. For example,
     * "a\nb\nc" gives ("a", "b\nc"), and "" gives ("", "").
     */
    public static final Pair<String, String> splitFirstTwoLines(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String[] delimiters = {"\n"};
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() == 0) {
            parts = StringsKt.split(str, delimiters, false, 2);
        } else {
            int found = StringsKt.indexOf(str, delimiter, 0, false);
            if (found != -1) {
                ArrayList splitParts = new ArrayList(2);
                int start = 0;
                do {
                    splitParts.add(str.subSequence(start, found).toString());
                    start = delimiter.length() + found;
                    // Breaking after the first piece caps the split at two parts; the loop never
                    // searches for a second delimiter.
                    if (splitParts.size() == 1) {
                        break;
                    }
                    found = StringsKt.indexOf(str, delimiter, start, false);
                } while (found != -1);
                // The remainder, from just past the first newline, is added whole.
                splitParts.add(str.subSequence(start, str.length()).toString());
                parts = splitParts;
            } else {
                parts = CollectionsKt.listOf(str.toString());
            }
        }
        String str2 = (String) CollectionsKt.firstOrNull(parts);
        if (str2 == null) {
            str2 = "";
        }
        return new Pair(str2, parts.size() > 1 ? (String) parts.get(1) : "");
    }
}
