/*
 * Walks ShowCreatedQrBarcodeActivity through its actions for one saved Code 128 code: display,
 * copy, favourite, share, save to the gallery, and close. The code is created through the Code 128
 * form with BarcodeFormsTest's helpers, and the screen is built from the intent that form started.
 * Favouriting is stored asynchronously, so the screen is rebuilt until the stored record shows it.
 * Shared and saved images are read back through the content resolver and decoded with zxing. A
 * second screen made from a very long text checks that sharing still works.
 */
package com.syneza.qrscannerapp1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import com.syneza.qrscannerapp1.databinding.ActivityCretedQrBarcodeBinding;
import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code128Activity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.TextQrActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The created-code screen shows a saved code and copies, favours, shares, saves it and goes back. */
@RunWith(RobolectricTestRunner.class)
public class CreatedCodeTest {

    /** FileProvider keeps its roots per authority in a static cache; each test has its own files dir. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection reaches the private static field, and clearing the map makes the next
        // FileProvider lookup rebuild its roots from this test's files directory.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void createdCodeShowsItsImageAndFieldsAndActsOnThem() throws Exception {
        Code128Activity form = Robolectric.buildActivity(Code128Activity.class).setup().get();
        ((EditText) form.findViewById(R.id.etCode128)).setText("Created 128");
        BarcodeFormsTest.click(form.findViewById(R.id.btnCreate));
        Intent open = BarcodeFormsTest.waitForNext(form);
        ShowCreatedQrBarcodeActivity screen = Robolectric.buildActivity(ShowCreatedQrBarcodeActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StartAppTest.show(screen);
        ActivityCretedQrBarcodeBinding b = screen.getBinding();
        // Code 128 adds no characters to its text, so the decoded text must equal the input
        // exactly.
        assertEquals("Created 128", BarcodeFormsTest.decode(screen.getQrBitmap()));
        assertEquals("Code_128", b.tvType.getText().toString());
        assertEquals("Created 128", b.tvTitle.getText().toString());
        assertFalse(b.tvDate.getText().toString().isEmpty());

        BarcodeFormsTest.click(b.copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Created 128", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        BarcodeFormsTest.click(b.favNotes);
        assertTrue(b.favNotes.isSelected());
        ShowCreatedQrBarcodeActivity again = null;
        // Rebuilds the screen from the same intent up to 50 times, 50 ms apart, until the loaded
        // record has favorite set to 1.
        for (int i = 0; i < 50 && (again == null || again.getCreatedQrCode().favorite != 1); i++) {
            Thread.sleep(50);
            again = Robolectric.buildActivity(ShowCreatedQrBarcodeActivity.class, open).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("favourite not stored", 1, again.getCreatedQrCode().favorite);

        // Registers the jpg mapping with the shadow MimeTypeMap, so a lookup by the jpg extension
        // can return image/jpeg.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        BarcodeFormsTest.click(b.tvShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, and that intent carries the
        // image URI and its type.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("image/jpeg", share.getType());
        assertEquals("com.syneza.qrscannerapp1.provider", image.getAuthority());
        // The shared image is read through the provider URI and decoded, which shows the file
        // holds the code itself.
        assertEquals("Created 128", BarcodeFormsTest.decode(BitmapFactory.decodeStream(screen.getContentResolver().openInputStream(image))));

        BarcodeFormsTest.click(b.tvSave);
        // Only the end of the toast is checked, since the text before the underscore varies from
        // run to run.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("_Created 128 saved to gallery"));
        try (Cursor gallery = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // moveToLast picks the newest gallery row, which should be the image just saved.
            assertTrue("nothing in the gallery", gallery.moveToLast());
            assertTrue(gallery.getString(gallery.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)).startsWith("Pictures"));
            Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getLong(gallery.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
            assertEquals("Created 128", BarcodeFormsTest.decode(BitmapFactory.decodeStream(screen.getContentResolver().openInputStream(saved))));
        }

        // A text longer than a file name may be is shared too, under a name cut to fit.
        String longText = "a text longer than one file name may be ".repeat(8);
        // longText is a 40-character phrase repeated 8 times, 320 characters in all.
        TextQrActivity textForm = Robolectric.buildActivity(TextQrActivity.class).setup().get();
        textForm.getBinding().textInput.setText(longText);
        BarcodeFormsTest.click(textForm.getBinding().saveButton);
        ShowCreatedQrBarcodeActivity longScreen = Robolectric.buildActivity(ShowCreatedQrBarcodeActivity.class, BarcodeFormsTest.waitForNext(textForm)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BarcodeFormsTest.click(longScreen.getBinding().tvShare);
        Uri longImage = shadowOf(longScreen).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The long text is decoded in full from the shared image; the cut-down file name does not
        // affect the content.
        assertEquals(longText, BarcodeFormsTest.decode(BitmapFactory.decodeStream(screen.getContentResolver().openInputStream(longImage))));

        BarcodeFormsTest.click(b.btnCross);
        // Tapping the cross starts the create hub and finishes this screen.
        assertEquals(CreateBarcodeQrCodeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
