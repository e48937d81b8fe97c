/*
 * Restarts an open BarcodeView's camera with pause and then resume, in that order; a closed camera
 * is left alone, so reset never opens one.
 */
package barcode;

import com.journeyapps.barcodescanner.BarcodeView;

/**
 * What zxing-embedded's CameraPreview runs after the display rotated (its own rotationChanged is
 * private): an open camera is paused and resumed so the preview follows the new rotation.
 */
public final class BarcodeViewHelper {
    private BarcodeViewHelper() {
    }

    public static void reset(BarcodeView view) {
        if (!view.isCameraClosed()) {
            view.pause();
            view.resume();
        }
    }
}
