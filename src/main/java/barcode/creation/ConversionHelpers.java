/*
 * Static helpers with no shared state: switch tables that map integer codes to booleans, ints or
 * constant names, arithmetic and hash helpers, string joining over String and StringBuilder,
 * reading a binder wrapper out of a Parcel, and starting an activity after logging an event. The
 * methods do not call each other, so they can be used in any order. Most switch tables reject
 * unknown codes with a NullPointerException through throw null, while jsonTokenName returns the
 * text "null" instead.
 */
package barcode.creation;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;

import app.util.LogUtils;

public abstract class ConversionHelpers {
    /**
     * Codes 2, 3 and 5 give true, codes 1, 4, 6, 7 and 8 give false, and any other code, such as 0
     * or 9, throws a NullPointerException.
     */
    public static final boolean resolveFlag(int code) {
        switch (code) {
            case 1:
            case 4:
            case 6:
            case 7:
            case 8:
                return false;
            case 2:
            case 3:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Passes codes 1 through 4 back unchanged, so normalizeCode(3) is 3, and acts as a range
     * check, since 0, 5 or a negative code throws a NullPointerException.
     */
    public static final int normalizeCode(int code) {
        switch (code) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Shifts value by min, scales by range and adds offset: for value 5, min 2, range 3 and offset
     * 1 the result is (5 - 2) * 3 + 1 = 10. There is no clamping, so a value below min gives a
     * result below offset.
     */
    public static final float scaleOffset(float value, float min, float range, float offset) {
        return ((value - min) * range) + offset;
    }

    /**
     * Adds firstHash to the text's String hash and multiplies by prime, with int wraparound. For
     * text "a" (hash 97), firstHash 0 and prime 31 it returns 3007. A null text throws
     * NullPointerException.
     */
    public static final int hashCombine(int firstHash, int prime, String text) {
        return (text.hashCode() + firstHash) * prime;
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not read from or reuse
     * that parcel once this returns.
     */
    public static final IObjectWrapper readBinder(Parcel parcel) {
        IBinder strongBinder = parcel.readStrongBinder();
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(strongBinder);
        parcel.recycle();
        return result;
    }

    public static final String concatInt(String str, int number) {
        return str + number;
    }

    public static final String concat(String str, String str2) {
        return str + str2;
    }

    public static final String concat3(String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static final String concat5(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb.toString();
    }

    /**
     * Concatenation calls the builder's toString, so str is followed by the builder's current
     * content, and a null builder adds the text "null".
     */
    public static final String appendTo(String str, StringBuilder sb) {
        return str + ((Object) sb);
    }

    /**
     * Appends to the caller's builder, not a copy, so that builder still holds the added number
     * and text after the string is returned.
     */
    public static final String appendIntAndString(StringBuilder sb, int number, String str) {
        sb.append(number);
        sb.append(str);
        return sb.toString();
    }

    public static final String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder itself, unlike concat5, so callers can keep appending before converting.
     */
    public static final StringBuilder buildString(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

    /**
     * The first activity both logs the event named str and starts the new screen, while the third
     * only serves as the Intent's context. CreateTypeListener passes the same activity for both.
     */
    public static final void openActivity(CreateBarcodeQrCodeActivity barcodeQrCodeActivity, String str, CreateBarcodeQrCodeActivity createBarcodeQrCodeActivity, Class<?> activityClass) {
        LogUtils.logFirstOpenEvent(barcodeQrCodeActivity, str);
        Intent intent = new Intent(createBarcodeQrCodeActivity, activityClass);
        barcodeQrCodeActivity.startActivity(intent);
    }

    /**
     * Throws only when flag is exactly 0. Any nonzero flag returns silently, and str appears only
     * in the exception message.
     */
    public static final void checkNotNull(String str, int flag) {
        if (flag == 0) {
            throw new NullPointerException("The parameter '" + str + "' must not be null.");
        }
    }

    public static final String alignmentName(int code) {
        switch (code) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 through 10 map to token names. Unlike the other tables, an unknown code returns the
     * text "null" instead of throwing.
     */
    public static final String jsonTokenName(int code) {
        switch (code) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
