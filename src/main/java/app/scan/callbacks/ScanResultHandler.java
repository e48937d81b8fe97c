/*
 * Handles the list of barcodes the scanner produced for one InputImage, in the context of
 * MainScanActivity. When the activity is active, its camera is enabled and the list is non-empty,
 * it releases the camera and takes the first barcode. It crops that barcode out of the image's
 * bitmap for handleCroppedBitmap, reports it through onBarcodeScanned, then closes the scanner and
 * the camera view. Otherwise it shows string 2131886276 as a toast and clears AdState.inProgress.
 * An active activity always ends with isFirstRun set to true; an inactive one is left untouched.
 */
package app.scan.callbacks;

import android.graphics.Bitmap;
import android.util.Size;

import app.ui.databinding.ActivityMainBinding;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

import java.util.List;

import app.navigation.support.BarcodeUtils;
import app.navigation.support.AdState;
import app.util.AppActionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultHandler implements Function1 {
    public final MainScanActivity activity;
    public final InputImage frame;
    public final BarcodeScanner reader;

    public ScanResultHandler(MainScanActivity mainScanActivity, InputImage inputImage, BarcodeScanner barcodeScanner) {
        this.activity = mainScanActivity;
        this.frame = inputImage;
        this.reader = barcodeScanner;
    }

    @Override
    public final Object invoke(Object obj) {
        MainScanActivity mainScanActivity = this.activity;
        InputImage inputImage = this.frame;
        BarcodeScanner barcodeScanner = this.reader;
        List list = (List) obj;
        int companionId = MainScanActivity.COMPANION_ID;
        if (mainScanActivity.isActivityActive()) {
            // An empty list, or a list arriving while cameraEnabled is false, goes to the toast
            // branch rather than being silently ignored.
            if (list.size() > 0 && mainScanActivity.cameraEnabled) {
                mainScanActivity.releaseCamera();
                // Only the first barcode is used, even when the image held several.
                Barcode barcode = (Barcode) CollectionsKt.first(list);
                if (barcode != null) {
                    // The crop uses the image's own width and height as the frame size; if it
                    // returns null, the barcode is still reported and only handleCroppedBitmap is
                    // skipped.
                    Bitmap croppedBitmap = BarcodeUtils.cropBarcode(inputImage.getBitmapInternal(), new Size(inputImage.getWidth(), inputImage.getHeight()), barcode);
                    if (croppedBitmap != null) {
                        mainScanActivity.handleCroppedBitmap(croppedBitmap, inputImage, barcode);
                    }
                    mainScanActivity.onBarcodeScanned(barcode, false);
                    // The scanner from the constructor is closed once the barcode has been
                    // reported, so it must not be reused for later images.
                    barcodeScanner.close();
                    ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainScanActivity.getBinding();
                    if (activityMainBinding != null) {
                        activityMainBinding.cameraView.close();
                    }
                }
            } else {
                String string = mainScanActivity.getString(2131886276);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppActionsKt.showToast(mainScanActivity, string);
                AdState.inProgress = false;
            }
            mainScanActivity.isFirstRun = true;
        }
        return Unit.INSTANCE;
    }
}
