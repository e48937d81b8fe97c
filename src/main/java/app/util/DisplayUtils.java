/*
 * Maps display sizes and integer codes to values for the UI: dpToPx scales by the system density,
 * two switches turn barcode format flags and content type codes into names, and three width
 * helpers each return the pixel size of 200 dp for the given context.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public abstract class DisplayUtils {
    public static final int dpToPx(int dp) {
        // densityDpi over 160 gives the scale, so 10 dp at 480 dpi is 3.0 times 10, rounded to 30
        // px.
        float px = (float) Resources.getSystem().getDisplayMetrics().densityDpi / 160 * dp;
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    public static final String barcodeFormatName(int format) {
        switch (format) {
            case 1:
                return "CODE_128";
            case 2:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 8:
                return "CODABAR";
            case 16:
                return "DATA_MATRIX";
            case 32:
                return "EAN_13";
            case 64:
                return "EAN_8";
            case 128:
                return "ITF";
            case 512:
                return "UPC_A";
            case 1024:
                return "UPC_E";
            case 2048:
                return "PDF417";
            case 4096:
                return "AZTEC";
            // Any unlisted value, such as 0 or a sum of flags like 3, returns "QR_CODE".
            default:
                return "QR_CODE";
        }
    }

    public static final String contentTypeName(int type) {
        switch (type) {
            case 1:
                return "Contact";
            case 2:
                return "Email";
            case 3:
                return "ISBN";
            case 4:
                return "Phone";
            case 5:
                return "Product";
            case 6:
                return "SMS";
            case 7:
            // Code 7 and every unlisted code, such as 0 or 13, return "Text".
            default:
                return "Text";
            case 8:
                return "URL";
            case 9:
                return "Wifi";
            case 10:
                return "Geo";
            case 11:
                return "Calendar";
            case 12:
                return "Driver License";
        }
    }

    public static final boolean isNonZero(int value) {
        return value != 0;
    }

    public static final int getScreenWidth(Context context) { return getDefaultCardWidthPx(context); }

    public static final int qrSize(Context context) { return getDefaultCardWidthPx(context); }

    public static final int getDefaultCardWidthPx(Context context) {
        // Unit 1 is dips, so the result is 200 dp in pixels, truncated by the cast: density 2.625
        // gives 525.
        return (int) TypedValue.applyDimension(1, 200, context.getResources().getDisplayMetrics());
    }
}
