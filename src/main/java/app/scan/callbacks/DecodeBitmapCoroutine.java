/*
 * Coroutine body that crops a detected barcode out of a bitmap and passes the crop to
 * MainScanActivity.handleCroppedBitmap. create copies the captured bitmap, input image, barcode
 * and activity into a new instance with a fresh continuation. invoke builds that instance and runs
 * invokeSuspend once to completion, never suspending, then returns Unit.
 */
package app.scan.callbacks;

import android.graphics.Bitmap;
import android.util.Size;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

import app.navigation.support.BarcodeUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DecodeBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final InputImage $inputImage;
    /**
     * Despite its name this field holds a detected ML Kit Barcode, which is used both for cropping
     * and for the follow-up call on the activity.
     */
    public final Barcode $scannerOptions;
    public final MainScanActivity this$0;

    public DecodeBitmapCoroutine(Bitmap bitmap, InputImage inputImage, Barcode scanOptions, MainScanActivity mainScanActivity, Continuation continuation) {
        super(2, continuation);
        this.$bitmap = bitmap;
        this.$inputImage = inputImage;
        this.$scannerOptions = scanOptions;
        this.this$0 = mainScanActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeBitmapCoroutine(this.$bitmap, this.$inputImage, this.$scannerOptions, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each launch goes through create, so every run gets its own instance and continuation
        // rather than reusing this one.
        DecodeBitmapCoroutine coroutine = (DecodeBitmapCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in from the coroutine machinery is rethrown here, before any
        // cropping is attempted.
        ResultKt.throwOnFailure(obj);
        // The size comes from the InputImage's dimensions, not from the bitmap's, and is built
        // with the height as its first argument.
        Size size = new Size(this.$inputImage.getHeight(), this.$inputImage.getWidth());
        Bitmap bitmap = this.$bitmap;
        Barcode scanOptions = this.$scannerOptions;
        Bitmap croppedBitmap = BarcodeUtils.cropBarcode(bitmap, size, scanOptions);
        // When cropping yields null, nothing is handed to the activity and the coroutine still
        // finishes normally with Unit.
        if (croppedBitmap != null) {
            int i = MainScanActivity.DEFAULT_VALUE;
            this.this$0.handleCroppedBitmap(croppedBitmap, this.$inputImage, scanOptions);
        }
        return Unit.INSTANCE;
    }
}
