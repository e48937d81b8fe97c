package app.scan.callbacks;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import com.syneza.qrscannerapp1.databinding.ActivityMainBinding;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import app.util2.AppUtils;
import app.util.AppActionsKt;
import app.util.LogUtils;

import app.navigation.support.C2_2;

/**
 * Runs barcode detection on one camera frame and posts any hit to the UI thread.
 */
public final class FrameAnalyzer {
    public final MainScanActivity activity;

    public FrameAnalyzer(MainScanActivity mainScanActivity) {
        this.activity = mainScanActivity;
    }

    /**
     * The frame is ignored if its b is not byte[], if cameraEnabled is false, or if barcodeScanner
     * is null.
     */
    public final void process(i7.b_2 frame) {
        int companionId = MainScanActivity.COMPANION_ID;
        if (frame.b == byte[].class) {
            MainScanActivity mainScanActivity = this.activity;
            if (mainScanActivity.cameraEnabled && mainScanActivity.barcodeScanner != null) {
                frame.a();
                byte[] data = (byte[]) frame.c;
                frame.a();
                int width = frame.g.v;
                frame.a();
                int height = frame.g.w;
                frame.a();
                int rotation = frame.f;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                U2.A_2.i(data);
                // ByteBuffer.wrap shares data without copying, so the image reads the frame's own
                // byte array.
                ByteBuffer buffer = ByteBuffer.wrap(data);
                l5.a_2 image = new l5.a_2(buffer, width, height, rotation);
                // 17 is the NV21 image format
                l5.a_2.a(17, 2, elapsedRealtime, height, width, data.length, rotation);
                LogUtils.logError("ScanResult scanImageTime=".concat(AppActionsKt.formatTime(System.currentTimeMillis())));
                k5.a_2 scanner = mainScanActivity.barcodeScanner;
                v3.o_2 task;
                // barcodeScanner is read again here. If it has become null since the check above,
                // no task is made and the frame is dropped.
                if (scanner != null) {
                    task = scanner.g(image);
                } else {
                    task = null;
                }
                if (task != null) {
                    try {
                        List barcodes = (List) C2_2.a(task);
                        Collection collection = (Collection) barcodes;
                        if (collection != null && !collection.isEmpty()) {
                            frame.a();
                            Bitmap bitmap = (Bitmap) C2_2.a(AppUtils.frameToBitmap(frame, frame.f));
                            ActivityMainBinding binding = (ActivityMainBinding) mainScanActivity.getBinding();
                            if (binding != null) {
                                View rootView = binding.rootView;
                                if (rootView != null) {
                                    // View.post runs the poster on the UI thread. With an empty
                                    // barcode list, a null binding or a null root, the result is
                                    // dropped.
                                    rootView.post(new ScanResultPoster(barcodes, mainScanActivity, bitmap, image, 0));
                                }
                            }
                        }
                    } catch (Exception | Error e) {
                        // a frame that fails to be read is skipped
                    }
                }
            }
        }
    }
}
