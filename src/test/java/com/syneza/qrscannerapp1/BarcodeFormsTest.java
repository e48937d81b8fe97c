/*
 * Drives every barcode form reachable from the create hub, in list order. For each row of FORMS it
 * taps the hub item and launches the screen the hub started. It then enters the invalid text and
 * expects the matching refusal toast with no screen started. Next it enters the valid text, waits
 * for the save to open ShowCreatedQrBarcodeActivity, and checks the stored format and text.
 * Finally it decodes the shown image with zxing. The static helpers click, waitForNext and decode
 * are shared with CreatedCodeTest.
 */
package com.syneza.qrscannerapp1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;
import app.util.AppActionsKt;
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Each barcode form of the create hub refuses an invalid input and saves a valid one as its format. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeFormsTest {

    /** In the hub's order: form, invalid input, valid input, saved format; EAN, UPC, ITF and PDF417 refuse with one message, the rest another. */
    private static final String[][] FORMS = {
        {"Ean8Activity", "123", "9638507", "EAN_8"},
        {"Ean13Activity", "12345678901", "590123412345", "EAN_13"},
        {"UpcEActivity", "9123456", "0123456", "UPC_E"},
        {"UpcAActivity", "036000291453", "036000291452", "UPC_A"},
        {"Code93Activity", "ABC", "CODE93X", "CODE_93"},
        {"Code39Activity", "abc123", "ABC123", "CODE_39"},
        {"Code128Activity", "\u00e9t\u00e9", "Code 128!", "CODE_128"},
        {"ItfActivity", "12345", "12345678", "ITF"},
        {"Pdf417Activity", "", "PDF417 text", "PDF417"},
        {"CodaBarActivity", "xyz", "123456", "CODABAR"},
        {"DataMatrixActivity", "caf\u00e9", "Data matrix 1", "DATA_MATRIX"},
        {"AztecActivity", "", "Aztec text", "AZTEC"},
    };

    @Test
    public void eachFormRefusesInvalidInputAndSavesItsFormat() throws Exception {
        CreateBarcodeQrCodeActivity hub = Robolectric.buildActivity(CreateBarcodeQrCodeActivity.class).setup().get();
        RecyclerView list = hub.findViewById(R.id.barcodeRecyclerview);
        // The index i serves both as the FORMS row and as the hub's adapter position, so FORMS
        // must keep the hub's order.
        for (int i = 0; i < FORMS.length; i++) {
            String[] form = FORMS[i];
            // findViewHolderForAdapterPosition returns null for positions that are not laid out,
            // so the list scrolls to the item and the looper runs a layout pass first.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent open = StartAppTest.next(hub);
            // The component holds the fully qualified class name, so only its ending is compared
            // with the short name in FORMS.
            assertTrue(open.getComponent().getClassName().endsWith(form[0]));
            // The started class is loaded by name and built with the hub's intent, so the form
            // receives exactly the extras the hub sent.
            Activity screen = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
            if (i == 0) StartAppTest.show(screen);
            EditText input = firstEditText(screen.getWindow().getDecorView());
            // Forms without a btnCreate view use the view with id barcode as their create control.
            View create = screen.findViewById(screen.findViewById(R.id.btnCreate) != null ? R.id.btnCreate : R.id.barcode);

            // Clearing the toasts makes the toast read below come from this tap and not from an
            // earlier form.
            ShadowToast.reset();
            input.setText(form[1]);
            click(create);
            // Rows 0 to 3 and rows 7 and 8 expect invalid_content_for_this_format, and every other
            // row expects please_enter_valid_content; for example, i = 5 (Code39, "abc123")
            // expects please_enter_valid_content.
            int refused = i < 4 || i == 7 || i == 8 ? R.string.invalid_content_for_this_format : R.string.please_enter_valid_content;
            assertEquals(form[0] + " on \"" + form[1] + "\"", hub.getString(refused), ShadowToast.getTextOfLatestToast());
            // A refused input must start no screen; otherwise the valid-input step below would
            // pick up the wrong intent.
            assertNull(shadowOf(screen).getNextStartedActivity());

            input.setText(form[2]);
            click(create);
            Intent created = waitForNext(screen);
            assertEquals(ShowCreatedQrBarcodeActivity.class.getName(), created.getComponent().getClassName());
            ShowCreatedQrBarcodeActivity shown = Robolectric.buildActivity(ShowCreatedQrBarcodeActivity.class, created).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(form[3], shown.getCreatedQrCode().format);
            assertEquals(form[2], shown.getCreatedQrCode().text);
            // startsWith lets the reading carry extra characters after the input, such as a check
            // digit; for EAN-8 input 9638507 that digit works out to 4.
            assertTrue(form[0], decode(shown.getQrBitmap()).startsWith(form[2]));
        }
    }

    /** A tap after the app's double-tap delay; the delay's last tap is process-wide, so an earlier test's is dropped. */
    static void click(View view) {
        // Setting the last click time to 0 discards any earlier test's tap, and the three-second
        // idle then puts this tap well past the guard.
        AppActionsKt.setLastClickTime(0L);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        view.performClick();
        // Running the looper after the tap lets handlers posted by the click run before the caller
        // checks toasts or started activities.
        ShadowLooper.idleMainLooper();
    }

    /** Saving runs on an IO thread, then opens the next screen on the main one. */
    static Intent waitForNext(Activity activity) throws InterruptedException {
        // Polls at most 400 times with a 50 ms sleep each time, about 20 seconds in all, before
        // failing.
        for (int i = 0; i < 400; i++) {
            // Runs the main looper each round so the screen start, posted back from the IO thread,
            // can take place.
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        throw new AssertionError("no screen opened after " + activity.getClass().getSimpleName());
    }

    /** Reads a code image back with zxing, on a white margin. */
    static String decode(Bitmap bitmap) throws Exception {
        assertNotNull("no image", bitmap);
        // The margin m adds a white quiet zone of 20 pixels on every side; a 100 by 100 bitmap
        // becomes 140 by 140.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), m = 20;
        int[] image = new int[w * h], framed = new int[(w + 2 * m) * (h + 2 * m)];
        bitmap.getPixels(image, 0, w, 0, 0, w, h);
        java.util.Arrays.fill(framed, 0xffffffff);
        // Row y of the bitmap is copied to row y+m of the framed image, starting m pixels in; the
        // rest stays white from the fill above.
        for (int y = 0; y < h; y++) System.arraycopy(image, y * w, framed, (y + m) * (w + 2 * m) + m, w);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        RGBLuminanceSource source = new RGBLuminanceSource(w + 2 * m, h + 2 * m, framed);
        // MultiFormatReader tries all of its formats, so the call also decodes formats not named
        // here.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
    }

    /**
     * Walks the view tree depth first and returns the first EditText found in child order, or null
     * if the subtree has none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
