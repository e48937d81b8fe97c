package app.actions;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

import app.runnables.TaskRunnable;

/**
 * Screen callbacks chosen by kind. Kind 8 is the premium screen's answer to acknowledging a
 * purchase: once acknowledged, the purchase is done as for one acknowledged before (TaskRunnable
 * 18).
 */
public final class ClipboardAction implements AcknowledgePurchaseResponseListener {
    public final Object target;
    public final int kind;

    public ClipboardAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PremiumActivity activity = (PremiumActivity) target;
            activity.runOnUiThread(new TaskRunnable(activity, 18));
        }
    }
}
