package app.scan.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import actions.ClipboardAction;
import app.scan.result.ActionDispatcher;
import runnables.PostRunnable;
import app.util.AdState;
import app.util.AppActionsKt;
import app.util.LogUtils;

/**
 * Image-load callback shared by two screens. Kind 0 expects a MainScanActivity and any other kind
 * a ShowOpenQrActivity; any other activity fails the cast.
 */
public final class ImageLoadTarget extends U1.b_2 {
    public final int kind;
    public final BaseActivity activity;

    public ImageLoadTarget(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * On load failure both kinds show the same toast. Kind 0 also clears AdState.isReady and, when
     * consentHelper is set, posts it back onto the main looper.
     */
    @Override
    public final void b(Drawable errorDrawable) {
        switch (kind) {
            case 0:
                LogUtils.logError("Glide onLoadFailed");
                AdState.isReady = false;
                MainScanActivity mainScanActivity = (MainScanActivity) this.activity;
                String string = mainScanActivity.getString(R.string.txt_failed_to_load_image);
                X7.i.d("getString(...)", string);
                AppActionsKt.showToast(mainScanActivity, string);
                ImageLoadTarget pendingTarget = mainScanActivity.consentHelper;
                if (pendingTarget != null) {
                    new Handler(Looper.getMainLooper()).post(new PostRunnable(mainScanActivity, 10, pendingTarget));
                    return;
                }
                return;
            default:
                ShowOpenQrActivity showOpenQrActivity = (ShowOpenQrActivity) this.activity;
                String string2 = showOpenQrActivity.getString(R.string.txt_failed_to_load_image);
                X7.i.d("getString(...)", string2);
                AppActionsKt.showToast(showOpenQrActivity, string2);
                return;
        }
    }

    /**
     * On a loaded bitmap, wraps it as an input image, runs a new scanner over it and attaches
     * success and failure listeners to the returned task.
     */
    @Override
    public final void h(Object obj) {
        Bitmap resource = (Bitmap) obj;
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                long startTime = SystemClock.elapsedRealtime();
                l5.a_2 inImgUpdated = new l5.a_2(resource);
                l5.a_2.a(-1, 1, startTime, resource.getHeight(), resource.getWidth(), resource.getAllocationByteCount(), 0);
                MainScanActivity mainScanActivity = (MainScanActivity) baseActivity;
                k5.a_2 barcodeScanner = mainScanActivity.cameraSession;
                // Any scanner still held in cameraSession is closed before the new one starts. The
                // new scanner goes to the result handler and is not stored here.
                if (barcodeScanner != null) {
                    barcodeScanner.close();
                }
                k5.a_2 scanner = k3.a6_2.a();
                v3.o_2 processTask = scanner.g(inImgUpdated);
                ScanResultHandler scanResult = new ScanResultHandler(mainScanActivity, inImgUpdated, scanner);
                ClipboardAction listener = new ClipboardAction(scanResult, 7);
                processTask.e(v3.j.a, listener);
                ActivityResultHandler activityResultHandler = new ActivityResultHandler(mainScanActivity, 0);
                processTask.d(activityResultHandler);
                return;
            default:
                long startTime2 = SystemClock.elapsedRealtime();
                l5.a_2 inImgUpdated2 = new l5.a_2(resource);
                l5.a_2.a(-1, 1, startTime2, resource.getHeight(), resource.getWidth(), resource.getAllocationByteCount(), 0);
                int i = ShowOpenQrActivity.DEFAULT_VALUE;
                ShowOpenQrActivity showOpenQrActivity = (ShowOpenQrActivity) baseActivity;
                showOpenQrActivity.getClass();
                k5.a_2 scanner2 = k3.a6_2.a();
                v3.o_2 processTask2 = scanner2.g(inImgUpdated2);
                ActionDispatcher closeResourcesListener = new ActionDispatcher(showOpenQrActivity, 1, scanner2);
                ClipboardAction listener2 = new ClipboardAction(closeResourcesListener, 22);
                processTask2.e(v3.j.a, listener2);
                ClipboardAction failureListener = new ClipboardAction(showOpenQrActivity, 23);
                processTask2.d(failureListener);
                return;
        }
    }

    /**
     * Neither kind does anything with the placeholder.
     */
    @Override
    public final void g(Drawable placeholder) {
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
