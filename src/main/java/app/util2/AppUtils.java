/*
 * Gathers independent static helpers for UI and camera code: a boolean preference lookup, the
 * selectable language list, camera frame decoding with rotation, the system locale, an image
 * picker launch with a fallback, and rectangle scaling. decodeYuvRotated hands its decoded bitmap
 * to rotateBitmap, which is the only call from one of these methods to another. Of the methods,
 * only pickImage writes outside state, by setting AdState.externalActivityLaunched.
 */
package app.util2;

import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.preference.PreferenceManager;

import language.LanguageItem;

import androidx.activity.result.ActivityResultLauncher;

import com.otaliastudios.cameraview.frame.Frame;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import app.navigation.support.AdState;

import com.google.android.gms.tasks.Task;

import reporting.ErrorReporter;
import timber.log.Timber;

public abstract class AppUtils {
    /**
     * Built with the no-argument constructor, so it holds a main-looper Handler rather than a
     * billing activity.
     */
    public static final BillingResultHandler resultHandler = new BillingResultHandler();

    /**
     * Reads the default SharedPreferences under a key taken from a string resource, and gives
     * false when that key has never been stored.
     */
    public static boolean isPreferenceEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(context.getString(2131886321), false);
    }

    /**
     * Returns a new list on each call, so callers may change it without affecting later calls, and
     * every entry starts with its flag false. "in" and "iw" are the older ISO 639 codes that
     * Java's Locale has long used for Indonesian and Hebrew.
     */
    public static ArrayList<LanguageItem> getLanguages() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new LanguageItem("English", 2131165396, "en", false));
        arrayList.add(new LanguageItem("Fran\u00e7ais", 2131165397, "fr", false));
        arrayList.add(new LanguageItem("Espa\u00f1ol", 2131165413, "es", false));
        arrayList.add(new LanguageItem("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", 2131165391, "ar", false));
        arrayList.add(new LanguageItem("\u0440\u0443\u0441\u0441\u043a\u0438\u0439", 2131165412, "ru", false));
        arrayList.add(new LanguageItem("Portugu\u00eas", 2131165411, "pt", false));
        arrayList.add(new LanguageItem("\u0939\u093f\u0902\u0926\u0940", 2131165401, "hi", false));
        arrayList.add(new LanguageItem("Dansk", 2131165395, "da", false));
        arrayList.add(new LanguageItem("Italiano", 2131165403, "it", false));
        arrayList.add(new LanguageItem("T\u00fcrk\u00e7e", 2131165416, "tr", false));
        arrayList.add(new LanguageItem("Bahasa Indonesia", 2131165402, "in", false));
        arrayList.add(new LanguageItem("\u65e5\u672c\u8a9e", 2131165404, "ja", false));
        arrayList.add(new LanguageItem("\ud55c\uad6d\uc5b4", 2131165405, "ko", false));
        arrayList.add(new LanguageItem("Polskie", 2131165410, "pl", false));
        arrayList.add(new LanguageItem("Afrikaanse", 2131165390, "af", false));
        arrayList.add(new LanguageItem("\u7b80\u4f53\u4e2d\u6587", 2131165393, "zh", false));
        arrayList.add(new LanguageItem("\u0e44\u0e17\u0e22", 2131165415, "th", false));
        arrayList.add(new LanguageItem("\u0641\u0627\u0631\u0633\u06cc", 2131165409, "fa", false));
        arrayList.add(new LanguageItem("Ti\u1ebfng Vi\u1ec7t", 2131165418, "vi", false));
        arrayList.add(new LanguageItem("Magyar", 2131165400, "hu", false));
        arrayList.add(new LanguageItem("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9", 2131165399, "iw", false));
        arrayList.add(new LanguageItem("Svenska", 2131165414, "sv", false));
        arrayList.add(new LanguageItem("Norsk", 2131165408, "no", false));
        arrayList.add(new LanguageItem("Catalana", 2131165392, "ca", false));
        arrayList.add(new LanguageItem("Melayu", 2131165406, "ms", false));
        arrayList.add(new LanguageItem("Nederlands", 2131165407, "nl", false));
        arrayList.add(new LanguageItem("Txec", 2131165394, "cs", false));
        arrayList.add(new LanguageItem("\u0627\u0631\u062f\u0648", 2131165417, "ur", false));
        arrayList.add(new LanguageItem("Deutsch", 2131165398, "de", false));
        return arrayList;
    }

    /**
     * Compresses the full frame to JPEG at quality 90, decodes that back to a Bitmap and passes it
     * to rotateBitmap with RGB_565. The returned Task is already complete. It holds the bitmap, or
     * null when anything throws, including a failed decode that trips checkNotNull or an Error
     * such as running out of memory.
     */
    public static Task<Bitmap> decodeYuvRotated(Frame imageProxy, int rotationDegrees) {
        try {
            int width = imageProxy.getSize().getWidth();
            int height = imageProxy.getSize().getHeight();
            Object data = imageProxy.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            byte[] bArr = (byte[]) data;
            // NV21 frame -> JPEG -> Bitmap
            YuvImage yuvImage = new YuvImage(bArr, 17, width, height, null);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 90, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            Intrinsics.checkNotNull(decodedBitmap);
            return Tasks.forResult(rotateBitmap(decodedBitmap, rotationDegrees, Bitmap.Config.RGB_565));
        } catch (Exception exception) {
            Timber.Forest.getClass();
            ErrorReporter.report();
            return Tasks.forResult(null);
        } catch (Error error) {
            Timber.Forest.getClass();
            ErrorReporter.report();
            return Tasks.forResult(null);
        }
    }

    /**
     * Reads the JVM default at each call, so a later Locale.setDefault changes what it returns.
     */
    public static Locale getSystemLocale() {
        Locale defaultValue = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultValue, "getDefault(...)");
        return defaultValue;
    }

    /**
     * Negative angles get 360 added once, so -90 becomes 270. An angle such as -450 stays negative
     * and, like any angle other than 90, 180 or 270, returns the source bitmap itself.
     */
    public static Bitmap rotateBitmap(Bitmap source, int rotation, Bitmap.Config config) {
        if (rotation < 0) {
            rotation += 360;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Matrix matrix = new Matrix();
        float translateX = width;
        float translateY = height;
        matrix.setRotate(rotation, translateX / 2.0f, translateY / 2.0f);
        float[] values = new float[9];
        // Only right-angle rotations are applied; the rotated image is moved back into view
        if (rotation == 90) {
            translateX = translateY;
            translateY = 0.0f;
            int temp = height;
            height = width;
            width = temp;
        } else if (rotation != 270) {
            // For 180 the size is kept and the target corner is (width, height).
            if (rotation != 180) {
                return source;
            }
        } else {
            // For 270 the old top-left goes to the bottom-left, at (0, original width).
            translateY = translateX;
            translateX = 0.0f;
            int temp = height;
            height = width;
            width = temp;
        }
        matrix.getValues(values);
        // Moves the matrix translation (values[2], values[5]) to exactly the target corner.
        // Example: a 400x300 image at 90 degrees gets translateX 300 and translateY 0, so its old
        // top-left lands at the top-right of the new 300x400 bitmap.
        matrix.postTranslate(translateX - values[2], translateY - values[5]);
        Intrinsics.checkNotNull(config);
        Bitmap rotatedBitmap = Bitmap.createBitmap(width, height, config);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");
        Paint paint = new Paint();
        paint.setDither(true);
        new Canvas(rotatedBitmap).drawBitmap(source, matrix, paint);
        return rotatedBitmap;
    }

    /**
     * Tries ACTION_PICK first and retries with ACTION_GET_CONTENT only when that throws
     * ActivityNotFoundException. The AdState flag is set only after the first launch succeeds, so
     * a fallback launch leaves it unchanged. Any other failure is only reported.
     */
    public static void pickImage(ActivityResultLauncher<Intent> intentLauncher) {
        Intrinsics.checkNotNullParameter(intentLauncher, "resultPicImage");
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.PICK");
            intentLauncher.launch(intent);
            AdState.externalActivityLaunched = true;
        } catch (Exception exception) {
            Timber.Forest.getClass();
            ErrorReporter.report();
            // No picker available: fall back to GET_CONTENT
            if (exception instanceof ActivityNotFoundException) {
                try {
                    Intent intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.GET_CONTENT");
                    intentLauncher.launch(intent2);
                } catch (Exception fallbackException) {
                    Timber.Forest.getClass();
                    ErrorReporter.report();
                }
            }
        }
    }

    /**
     * Scales the rectangle about its own centre and writes the result back into the passed RectF,
     * so the caller's object changes. Example: (10, 20, 30, 60) with scales 2 and 0.5 has centre
     * (20, 40) and becomes (0, 30, 40, 50). The int casts truncate toward zero rather than round.
     */
    public static Rect toScaledRect(RectF rectF, float scaleX, float scaleY) {
        float width = rectF.width();
        float height = rectF.height();
        float centerX = (width / 2.0f) + rectF.left;
        float centerY = (height / 2.0f) + rectF.top;
        float halfWidth = (width * scaleX) / 2.0f;
        rectF.left = centerX - halfWidth;
        rectF.right = centerX + halfWidth;
        float halfHeight = (height * scaleY) / 2.0f;
        rectF.top = centerY - halfHeight;
        rectF.bottom = centerY + halfHeight;
        return new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
}
