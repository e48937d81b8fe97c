/*
 * One object answers two callbacks, and target must be the screen that callback belongs to. It is
 * a PremiumActivity for the billing acknowledgement and a ShowCreatedQrBarcodeActivity for the
 * permission result. kind is stored, but neither method reads it.
 */
package app.actions;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.util.AppActionsKt;

import app.runnables.TaskRunnable;

/**
 * Screen callbacks chosen by kind. Kind 8 is the premium screen's answer to acknowledging a
 * purchase: once acknowledged, the purchase is done as for one acknowledged before (TaskRunnable
 * 18). Kind 21 is the created-code screen's answer to the storage permission request: granted saves
 * the image to the gallery, denied shows the permission toast.
 */
public final class ClipboardAction implements AcknowledgePurchaseResponseListener, ActivityResultCallback<Map<String, Boolean>> {
    public final Object target;
    public final int kind;

    public ClipboardAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Any other response code does nothing, so the purchase is left as it was.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PremiumActivity activity = (PremiumActivity) target;
            // runOnUiThread runs the task at once when already on the UI thread, and posts it
            // otherwise.
            activity.runOnUiThread(new TaskRunnable(activity, 18));
        }
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> grants) {
        ShowCreatedQrBarcodeActivity activity = (ShowCreatedQrBarcodeActivity) target;
        // Granted only if no requested permission came back false, so an empty map also counts as
        // granted. For example, {a: true, b: false} shows the toast.
        if (!grants.containsValue(Boolean.FALSE)) {
            activity.saveImageToGallery();
        } else {
            AppActionsKt.showToastResource(activity, R.string.file_permission_denied);
        }
    }
}
