package app.scan.callbacks;

import android.graphics.Bitmap;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

import app.navigation.support.BarcodeUtils;

/**
 * Coroutine that crops the bitmap to the barcode area and hands the crop back to the activity.
 */
public final class DecodeBitmapCoroutine extends Q7.g_2 implements W7.p_2 {
    public final Bitmap $bitmap;
    public final l5.a_2 $inputImage;
    public final i5.a_2 $scannerOptions;
    public final MainScanActivity this$0;

    public DecodeBitmapCoroutine(Bitmap bitmap, l5.a_2 inputImage, i5.a_2 scanOptions, MainScanActivity mainScanActivity, O7.d_2 continuation) {
        super(2, continuation);
        this.$bitmap = bitmap;
        this.$inputImage = inputImage;
        this.$scannerOptions = scanOptions;
        this.this$0 = mainScanActivity;
    }

    @Override
    public final O7.d_2 a(O7.d_2 continuation, Object obj) {
        return new DecodeBitmapCoroutine(this.$bitmap, this.$inputImage, this.$scannerOptions, this.this$0, continuation);
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        g8.w_2 scope = (g8.w_2) obj;
        DecodeBitmapCoroutine coroutine = (DecodeBitmapCoroutine) a((O7.d_2) continuation, scope);
        K7.k_2 unit = K7.k_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        k3.v0_2.b(obj);
        q7.b_2 size = new q7.b_2(this.$inputImage.d, this.$inputImage.c);
        Bitmap bitmap = this.$bitmap;
        i5.a_2 scanOptions = this.$scannerOptions;
        Bitmap croppedBitmap = BarcodeUtils.cropBarcode(bitmap, size, scanOptions);
        // When cropping yields null nothing is handed back, and the coroutine just completes.
        if (croppedBitmap != null) {
            int i = MainScanActivity.DEFAULT_VALUE;
            this.this$0.handleCroppedBitmap(croppedBitmap, this.$inputImage, scanOptions);
        }
        return K7.k_2.a;
    }
}
