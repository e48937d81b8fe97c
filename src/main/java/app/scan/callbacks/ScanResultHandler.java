package app.scan.callbacks;

import android.graphics.Bitmap;

import com.syneza.qrscannerapp1.databinding.ActivityMainBinding;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

import java.util.List;

import app.navigation.support.BarcodeUtils;
import app.util.AdState;
import app.util.AppActionsKt;

/**
 * Handles the barcode list found in one image. It acts only while the activity is active.
 */
public final class ScanResultHandler implements W7.l_2 {
    public final MainScanActivity activity;
    public final l5.a_2 frame;
    public final k5.a_2 reader;

    public ScanResultHandler(MainScanActivity mainScanActivity, l5.a_2 inputImage, k5.a_2 barcodeScanner) {
        this.activity = mainScanActivity;
        this.frame = inputImage;
        this.reader = barcodeScanner;
    }

    @Override
    public final Object i(Object obj) {
        MainScanActivity mainScanActivity = this.activity;
        l5.a_2 inputImage = this.frame;
        k5.a_2 barcodeScanner = this.reader;
        List list = (List) obj;
        int companionId = MainScanActivity.COMPANION_ID;
        if (mainScanActivity.isActivityActive()) {
            // An empty list or a disabled camera shows the toast and clears AdState.inProgress.
            // Otherwise the camera is released before the result is handled.
            if (list.size() > 0 && mainScanActivity.cameraEnabled) {
                mainScanActivity.releaseCamera();
                i5.a_2 barcode = (i5.a_2) L7.k_2.l(list);
                if (barcode != null) {
                    // Crops from the image's a field, sized by c and d. A null crop skips
                    // cropBarcodeBitmap, but the scan is still reported.
                    Bitmap croppedBitmap = BarcodeUtils.cropBarcode(inputImage.a, new q7.b_2(inputImage.c, inputImage.d), barcode);
                    if (croppedBitmap != null) {
                        mainScanActivity.cropBarcodeBitmap(croppedBitmap, inputImage, barcode);
                    }
                    mainScanActivity.onBarcodeScanned(barcode, false);
                    // The scanner and cameraView are closed only after onBarcodeScanned has run.
                    barcodeScanner.close();
                    ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainScanActivity.getBinding();
                    if (activityMainBinding != null) {
                        activityMainBinding.cameraView.close();
                    }
                }
            } else {
                String string = mainScanActivity.getString(2131886276);
                X7.i.d("getString(...)", string);
                AppActionsKt.showToast(mainScanActivity, string);
                AdState.inProgress = false;
            }
            // Set on both paths whenever the activity is active.
            mainScanActivity.isFirstRun = true;
        }
        return K7.k_2.a;
    }
}
