/*
 * Exercises the main scan screen with real images. ZXing draws the QR codes, which are either
 * turned into NV21 preview frames and handed to the CameraView's own frame processors on a
 * separate thread, or compressed to PNG and served through the shadow ContentResolver as a picked
 * gallery image. Each test starts from the splash with onboarding marked done. It follows the
 * outcome through the next started activity, the repository's dao, and the shadows for tones,
 * vibration and toasts. Results that arrive from worker threads are waited for with await, which
 * idles the main looper between polls.
 */
package com.syneza.qrscannerapp1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import com.syneza.qrscannerapp1.app.MyApp;
import com.syneza.qrscannerapp1.ui.activities.BatchScanResultActivity;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;
import com.syneza.qrscannerapp1.ui.splash.SplashActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.databinding.ActivityBatchScanResultBinding;
import app.navigation.support.BarcodeUtils;
import app.util2.KeyboardVisibilityListener;
import com.google.mlkit.vision.barcode.common.Barcode;
import app.databinding.DeleteBottomSheetBinding;
import app.export.BaseBottomSheet;
import app.ui.callbacks.AppComponent;
import app.ui.databinding.ActivityMainBinding;
import app.util.AppActionsKt;
import data.Repository;
import databinding.ScanResultBinding;
import model.ScanResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

/** Camera frames, batch scanning and picked images on the main scan screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanFlowTest {
    private MyApp app;
    private Repository repository;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (MyApp) RuntimeEnvironment.getApplication();
        // The same repository the screens use, so records saved by a scan can be read back through
        // its dao.
        repository = ((AppComponent) app.generatedComponent()).repository();
        AppActionsKt.setLastClickTime(0L);
        prefs = app.getSharedPreferences("qrscannerapp1", 0);
        // With onBoarding true, the splash routes to the scan screen that start() expects.
        prefs.edit().putBoolean("onBoarding", true).putBoolean("is_url_info", false).commit();
    }

    /** Starts the app from its launcher and opens the scan screen it routes to. */
    private MainScanActivity start() {
        Intent intent = StartAppTest.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Fails early if the splash routes anywhere but the scan screen.
        assertEquals(MainScanActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainScanActivity.class, intent).setup().get();
    }

    private static ActivityMainBinding binding(MainScanActivity activity) {
        return (ActivityMainBinding) activity.getBinding();
    }

    static void click(View view) {
        // Each tap comes two seconds after the last one, so the double-tap guard never drops it;
        // the idle then runs posted work.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static BitMatrix qr(String text) throws Exception {
        // The requested size is 320 by 320 pixels, quiet zone included, and get(x, y) is true for
        // a dark module pixel.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
    }

    /** A preview frame as CameraView's frame manager hands it over: NV21, the luminance plane first. */
    private static Frame frame(String text) throws Exception {
        BitMatrix matrix = qr(text);
        int w = matrix.getWidth(), h = matrix.getHeight();
        // NV21 holds a full-size Y plane followed by interleaved chroma at a quarter of the size,
        // so w*h*3/2 bytes: at 320 by 320 that is 102400 + 51200 = 153600. The fill of 128 makes
        // the chroma neutral, and only the Y plane is then written: 0 for dark, 255 for light.
        byte[] nv21 = new byte[w * h * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) nv21[y * w + x] = matrix.get(x, y) ? 0 : (byte) 255;
        Angles angles = new Angles();
        // A sensor offset of 0 for the back camera means the frame needs no rotation before
        // decoding.
        angles.setSensorOffset(Facing.BACK, 0);
        // A pool of one buffer with no buffer callback, set up for NV21 at the matrix size before
        // getFrame wraps the bytes.
        ByteBufferFrameManager manager = new ByteBufferFrameManager(1, null);
        manager.setUp(ImageFormat.NV21, new Size(w, h), angles);
        return manager.getFrame(nv21, System.currentTimeMillis());
    }

    /** Hands the frame to the processors the screen put on its CameraView, on a camera thread as CameraView does. */
    @SuppressWarnings("unchecked")
    private static void deliver(MainScanActivity activity, Frame frame) throws Exception {
        // mFrameProcessors is a private CameraView field, so reflection reads the processors the
        // screen added. The empty check fails a screen that registered none.
        Field field = CameraView.class.getDeclaredField("mFrameProcessors");
        field.setAccessible(true);
        List<FrameProcessor> processors = (List<FrameProcessor>) field.get(binding(activity).cameraView);
        assertFalse(processors.isEmpty());
        // Processing runs on its own thread, as the camera's would, and join makes sure every
        // processor has returned before the main looper runs what they posted.
        Thread camera = new Thread(() -> processors.forEach(p -> p.process(frame)));
        camera.start();
        camera.join();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds; saves and image loads run on worker threads. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 polls, 25 ms apart plus idle time, before failing with "timed out". The
        // condition is checked right after each idle, so posted results count at once.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    private static Intent awaitNext(Activity activity) throws InterruptedException {
        // The one-element array lets the lambda hand back what it took. getNextStartedActivity
        // removes the intent from the queue, so it is taken only once.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A PNG of the QR (or a blank one for null) that the picker hands back as a content Uri. */
    static Uri image(String text, String name) throws Exception {
        int[] pixels = new int[400 * 400];
        // Opaque white 400 by 400 pixels, with dark modules painted opaque black. A null text
        // leaves a blank image that holds no code.
        Arrays.fill(pixels, 0xFFFFFFFF);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) for (int x = 0; x < 400; x++) if (matrix.get(x, y)) pixels[y * 400 + x] = 0xFF000000;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        // Each open gets a fresh stream over the same PNG bytes, so the screen can read the Uri
        // more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    public void cameraFrameWithQrIsSavedAndOpensItsResultAfterPermissionZoomBeepAndVibration() throws Exception {
        // Both beep and vibration are turned on so the scan below can be checked for a tone and a
        // vibration.
        prefs.edit().putBoolean("is_beep_enabled", true).putBoolean("is_vibration_enabled", true).commit();
        MainScanActivity activity = start();
        ActivityMainBinding binding = binding(activity);
        // Camera permission: asked at start; a refusal shows the permission view, tapping it asks again.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // A denial shows the permission view and leaves cameraEnabled false; tapping that view
        // asks again, and a grant hides the view.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, binding.permissionLayout.permissionView.getVisibility());
        assertFalse(activity.cameraEnabled);
        click(binding.permissionLayout.permissionView);
        request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotEquals(View.VISIBLE, binding.permissionLayout.permissionView.getVisibility());
        assertTrue(activity.cameraEnabled);

        // Zoom: the seek bar sets the camera's zoom; a held zoom-in button steps it up until released.
        binding.zoomSeekBar.setProgress(40);
        // Seek bar progress maps to zoom as progress / 100, so 40 gives 0.4.
        assertEquals(0.4f, binding.cameraView.getZoom(), 0.001f);
        // Holding zoom-in for 250 ms and then releasing it must leave progress strictly between 45
        // and 60, and the camera zoom must follow as progress / 100.
        binding.zoomInButton.setPressed(true);
        binding.zoomInButton.performLongClick();
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        binding.zoomInButton.setPressed(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int progress = binding.zoomSeekBar.getProgress();
        assertTrue("zoom stepped to " + progress, progress > 45 && progress < 60);
        assertEquals(progress / 100f, binding.cameraView.getZoom(), 0.001f);

        // Clears earlier started intents, so awaitNext sees only what the scan starts.
        shadowOf(activity).clearNextStartedActivities();
        deliver(activity, frame("https://example.com/scanned"));
        Intent result = awaitNext(activity);
        assertEquals(ShowScannedQrActivity.class.getName(), result.getComponent().getClassName());
        // The saved record's id comes in the qr_code_id extra; the default -1 would find no
        // record.
        ScanResult saved = repository.dao.getById(result.getIntExtra("qr_code_id", -1));
        assertEquals("https://example.com/scanned", saved.text);
        assertEquals("QR_CODE", saved.format);
        // One decoded frame plays exactly one tone and turns the vibrator on.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        ShowScannedQrActivity shown = Robolectric.buildActivity(ShowScannedQrActivity.class, result).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StartAppTest.show(shown);
        // The result screen built from that same intent shows the scanned text.
        assertEquals("https://example.com/scanned", ((ScanResultBinding) shown.getBinding()).tvResult.getText().toString());
    }

    @Test
    public void batchScanCollectsDistinctCodesListsThemAndDeletesOnlyTheSelectedRows() throws Exception {
        // Vibration is left unset here, and the assertion below expects it to stay off.
        prefs.edit().putBoolean("is_batch_enabled", true).putBoolean("is_beep_enabled", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainScanActivity activity = start();
        deliver(activity, frame("first batch code"));
        deliver(activity, frame("first batch code"));
        deliver(activity, frame("second batch code"));
        // A repeated text counts once, so three frames give a count of 2, and the newest distinct
        // code is shown.
        assertEquals("2", binding(activity).countText.getText().toString());
        assertEquals("second batch code", binding(activity).contentText.getText().toString());
        // One beep per new code; vibration stays off as its setting says.
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        assertFalse(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // Batch codes are not yet stored at this point; four rows exist only after the result card
        // is tapped.
        assertTrue(repository.dao.search("batch code").isEmpty());
        // The list tells rows apart by scan time, and a person scans no two codes in one millisecond.
        Thread.sleep(2);
        deliver(activity, frame("third batch code"));
        Thread.sleep(2);
        deliver(activity, frame("fourth batch code"));

        click(binding(activity).resultCard);
        Intent intent = awaitNext(activity);
        assertEquals(BatchScanResultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("qr_time_stamp"));
        assertEquals(4, repository.dao.search("batch code").size());
        ActivityController<BatchScanResultActivity> controller = Robolectric.buildActivity(BatchScanResultActivity.class, intent).setup();
        BatchScanResultActivity batch = controller.get();
        // The batch list loads off the main thread, so items is null until it arrives.
        await(() -> batch.items != null && batch.items.size() == 4);
        StartAppTest.show(batch);
        List<String> texts = batch.items.stream().map(r -> r.text).toList();
        // The texts are compared sorted, since the test does not fix the list order.
        assertEquals(List.of("first batch code", "fourth batch code", "second batch code", "third batch code"), texts.stream().sorted().toList());

        // A long press on one row and the select icon of another; the selection outlives the list's refresh.
        ActivityBatchScanResultBinding screen = (ActivityBatchScanResultBinding) batch.getBinding();
        // The list is laid out by hand at a height that fits all four rows, so each child index
        // matches its position in items.
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 4000);
        screen.recyclerView.getChildAt(texts.indexOf("first batch code")).performLongClick();
        ShadowLooper.idleMainLooper();
        click(screen.recyclerView.getChildAt(texts.indexOf("third batch code")).findViewById(R.id.ivMore));
        // The selection is held both in items and in the stored rows, and the wait covers both
        // before the check.
        await(() -> batch.items.stream().filter(r -> r.selected).count() == 2 && repository.dao.search("batch code").stream().filter(r -> r.selected).count() == 2);
        assertEquals(List.of("first batch code", "third batch code"), batch.items.stream().filter(r -> r.selected).map(r -> r.text).sorted().toList());

        click(screen.imageViewDelete);
        click(((DeleteBottomSheetBinding) ((BaseBottomSheet) batch.getSupportFragmentManager().findFragmentByTag("delete_sheet")).binding).deleteAllButton);
        await(() -> repository.dao.search("batch code").size() == 2);
        // Only the two unselected codes remain in the database.
        assertEquals(List.of("fourth batch code", "second batch code"), repository.dao.search("batch code").stream().map(r -> r.text).sorted().toList());

        // Select all marks and stores every row; delete then removes them all.
        await(() -> batch.items.size() == 2);
        click(screen.checkBoxSelectAll);
        // Select-all stores selected on every remaining row, so the delete that follows removes
        // them all.
        await(() -> repository.dao.search("batch code").stream().allMatch(r -> r.selected));
        click(screen.imageViewDelete);
        click(((DeleteBottomSheetBinding) ((BaseBottomSheet) batch.getSupportFragmentManager().findFragmentByTag("delete_sheet")).binding).deleteAllButton);
        await(() -> repository.dao.search("batch code").isEmpty());

        // Leaving the screen lets go of its keyboard listener.
        controller.destroy();
        // KeyboardVisibilityListener.listeners is static, so the check searches it for any
        // listener whose content view belongs to the destroyed batch screen.
        assertTrue(KeyboardVisibilityListener.listeners.values().stream().noneMatch(l -> ((KeyboardVisibilityListener) l).contentView.getContext() == batch));
    }

    @Test
    public void theCropOfACodeNearTheTopEdgeStartsAtTheEdge() {
        int[] pixels = new int[400 * 400];
        Arrays.fill(pixels, 0xFFFFFFFF);
        // A white 400 by 400 image with a black square from x 40 to 139 and y 10 to 109, matching
        // the barcode's box.
        for (int y = 10; y < 110; y++) Arrays.fill(pixels, y * 400 + 40, y * 400 + 140, 0xFF000000);
        Bitmap frame = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
        Barcode code = new Barcode("x", "x", Barcode.FORMAT_QR_CODE, Barcode.TYPE_TEXT, new android.graphics.Rect(40, 10, 140, 110));
        Bitmap crop = BarcodeUtils.cropBarcode(frame, new android.util.Size(400, 400), code);
        // A crop that starts at y 0 maps crop row 5 to the white above the square and row 10 to
        // its first black row. Any extra margin above the box is expected to be clipped at the
        // edge rather than to shift these rows.
        assertEquals(0xFFFFFFFF, crop.getPixel(50, 5));
        assertEquals(0xFF000000, crop.getPixel(50, 10));
    }

    @Test
    public void galleryImageWithACodeIsSavedAndShownAndOneWithoutGivesTheToast() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainScanActivity activity = start();
        click(binding(activity).galleryButton);
        // The gallery button starts an ACTION_PICK for a result, and the test answers it with a
        // content Uri.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image(null, "1")));
        await(() -> ShadowToast.getLatestToast() != null);
        // A blank picked image decodes to nothing and gives the no-code toast.
        assertEquals(app.getString(R.string.error_no_code_found), ShadowToast.getTextOfLatestToast());

        click(binding(activity).galleryButton);
        pick = shadowOf(activity).getNextStartedActivityForResult();
        // Clears started intents so awaitNext returns the result screen and nothing older.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image("picked from the gallery", "2")));
        Intent result = awaitNext(activity);
        assertEquals(ShowScannedQrActivity.class.getName(), result.getComponent().getClassName());
        // The decoded gallery text is saved and its id passed to ShowScannedQrActivity.
        assertEquals("picked from the gallery", repository.dao.getById(result.getIntExtra("qr_code_id", -1)).text);
    }
}
