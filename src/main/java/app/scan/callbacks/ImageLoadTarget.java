/*
 * Glide target that receives a loaded bitmap and runs ML Kit barcode scanning on it, for either
 * MainScanActivity (kind 0) or ShowOpenQrActivity (any other kind). On success it builds an
 * InputImage, asks a newly created scanner client to process it, and attaches result and failure
 * listeners that receive that same client. On load failure it shows a toast, and for kind 0 it
 * also resets AdState.inProgress and schedules Glide to clear the activity's pending target.
 * Because the activity is cast according to kind, the kind and activity passed to the constructor
 * must match.
 */
package app.scan.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import actions.ClipboardAction;
import app.scan.result.ActionDispatcher;
import app.navigation.support.AdState;
import app.util.AppActionsKt;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;


public final class ImageLoadTarget extends CustomTarget<Bitmap> {
    /**
     * kind 0 requires a MainScanActivity and any other value requires a ShowOpenQrActivity; a
     * mismatch throws ClassCastException in the first callback that runs.
     */
    public final int kind;
    public final BaseActivity activity;

    public ImageLoadTarget(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        switch (kind) {
            case 0:
                LogUtils.logError("Glide onLoadFailed");
                // AdState.inProgress is static shared state, so it is reset here to keep a failed
                // load from leaving it set.
                AdState.inProgress = false;
                MainScanActivity mainScanActivity = (MainScanActivity) this.activity;
                String string = mainScanActivity.getString(R.string.txt_failed_to_load_image);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppActionsKt.showToast(mainScanActivity, string);
                // The activity's consentHelper field holds an ImageLoadTarget. Its clear is posted
                // to the main looper, so it runs after this callback returns rather than inside
                // it.
                ImageLoadTarget pendingTarget = mainScanActivity.consentHelper;
                if (pendingTarget != null) {
                    new Handler(Looper.getMainLooper()).post(() -> Glide.with(mainScanActivity).clear(pendingTarget));
                    return;
                }
                return;
            default:
                ShowOpenQrActivity showOpenQrActivity = (ShowOpenQrActivity) this.activity;
                String string2 = showOpenQrActivity.getString(R.string.txt_failed_to_load_image);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppActionsKt.showToast(showOpenQrActivity, string2);
                return;
        }
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                long startTime = SystemClock.elapsedRealtime();
                // A rotation of 0 means the bitmap is scanned exactly as Glide delivered it.
                InputImage inImgUpdated = InputImage.fromBitmap(resource, 0);
                MainScanActivity mainScanActivity = (MainScanActivity) baseActivity;
                // The activity's previous scanner is closed before a new client is created. The
                // field is not reassigned here; instead the new client goes to ScanResultHandler.
                BarcodeScanner barcodeScanner = mainScanActivity.barcodeScanner;
                if (barcodeScanner != null) {
                    barcodeScanner.close();
                }
                BarcodeScanner scanner = BarcodeScanning.getClient();
                Task processTask = scanner.process(inImgUpdated);
                ScanResultHandler scanResult = new ScanResultHandler(mainScanActivity, inImgUpdated, scanner);
                // Success results are delivered on the main-thread executor. The failure listener
                // has no executor argument, so Tasks also calls it on the main thread.
                processTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, scanResult::invoke);
                ActivityResultHandler activityResultHandler = new ActivityResultHandler(mainScanActivity, 0);
                processTask.addOnFailureListener(activityResultHandler);
                return;
            default:
                long startTime2 = SystemClock.elapsedRealtime();
                int i = ShowOpenQrActivity.DEFAULT_VALUE;
                InputImage inImgUpdated2 = InputImage.fromBitmap(resource, 0);
                ShowOpenQrActivity showOpenQrActivity = (ShowOpenQrActivity) baseActivity;
                showOpenQrActivity.getClass();
                // Each image gets its own scanner client, which is passed to ActionDispatcher
                // together with the activity and code 1.
                BarcodeScanner scanner2 = BarcodeScanning.getClient();
                Task processTask2 = scanner2.process(inImgUpdated2);
                ActionDispatcher closeResourcesListener = new ActionDispatcher(showOpenQrActivity, 1, scanner2);
                processTask2.addOnSuccessListener(TaskExecutors.MAIN_THREAD, closeResourcesListener::invoke);
                ClipboardAction failureListener = new ClipboardAction(showOpenQrActivity, 23);
                processTask2.addOnFailureListener(failureListener);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // This target keeps no reference to the bitmap, so clearing needs no action for any kind.
        switch (kind) {
            default:
                return;
        }
    }

    private final void clearPlaceholder(Drawable placeholder) {
    }

    private final void showPlaceholder(Drawable placeholder) {
    }
}
