/*
 * Runs barcode detection on camera frames for MainScanActivity. process accepts a frame only if it
 * is backed by a byte array and the activity has cameraEnabled set and a barcodeScanner. It wraps
 * the bytes as an NV21 InputImage, runs the scanner and blocks on the result with Tasks.await.
 * When at least one barcode is found, it also waits for a rotated bitmap of the frame. It then
 * posts a ScanResultTask to the activity's root view, so the result is handled on that view's
 * thread rather than the frame thread.
 */
package app.scan.callbacks;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import app.ui.databinding.ActivityMainBinding;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import app.util2.AppUtils;
import app.util.AppActionsKt;
import app.util.LogUtils;

public final class FrameAnalyzer implements FrameProcessor {
    public final MainScanActivity activity;

    public FrameAnalyzer(MainScanActivity mainScanActivity) {
        this.activity = mainScanActivity;
    }

    @Override
    public final void process(Frame frame) {
        // Frames whose data is not a byte array are ignored entirely.
        if (frame.getDataClass() == byte[].class) {
            MainScanActivity mainScanActivity = this.activity;
            if (mainScanActivity.cameraEnabled && mainScanActivity.barcodeScanner != null) {
                byte[] data = (byte[]) frame.getData();
                int width = frame.getSize().getWidth();
                int height = frame.getSize().getHeight();
                int rotation = frame.getRotationToUser();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Preconditions.checkNotNull(data);
                ByteBuffer buffer = ByteBuffer.wrap(data);
                // 17 is the NV21 image format
                InputImage image = InputImage.fromByteBuffer(buffer, width, height, rotation, InputImage.IMAGE_FORMAT_NV21);
                LogUtils.logError("ScanResult scanImageTime=".concat(AppActionsKt.formatTime(System.currentTimeMillis())));
                BarcodeScanner scanner = mainScanActivity.barcodeScanner;
                Task task;
                // The scanner field is read a second time; if it is null now, no task is made and
                // the frame ends here.
                if (scanner != null) {
                    task = scanner.process(image);
                } else {
                    task = null;
                }
                if (task != null) {
                    try {
                        // Tasks.await blocks the calling thread until the scanner finishes. Any
                        // exception from the task or from await is caught below, so the frame
                        // produces no result.
                        List barcodes = (List) Tasks.await(task);
                        Collection collection = (Collection) barcodes;
                        if (collection != null && !collection.isEmpty()) {
                            // The bitmap is decoded only after a hit, using the frame's rotation,
                            // so frames without barcodes never pay for the decode.
                            Bitmap bitmap = (Bitmap) Tasks.await(AppUtils.decodeYuvRotated(frame, frame.getRotationToUser()));
                            ActivityMainBinding binding = (ActivityMainBinding) mainScanActivity.getBinding();
                            if (binding != null) {
                                View rootView = binding.rootView;
                                if (rootView != null) {
                                    // Hands the barcode list, activity, bitmap and image over to
                                    // the root view's thread; if the binding or root view is null,
                                    // the hit is dropped.
                                    rootView.post(new ScanResultTask(barcodes, mainScanActivity, bitmap, image, 0));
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
