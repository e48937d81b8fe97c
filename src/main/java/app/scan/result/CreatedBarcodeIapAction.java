/*
 * Counts how often an action on the created-barcode screen fires, opens PremiumActivity when the
 * count equals the screen's remote threshold, and then shows an ad. The count lives in the static
 * SharedState.delayMillis, which ScannedBarcodeIapAction also advances, so calls from both screens
 * add to one shared count. Type 0 first calls IntentHelper.handle on the activity; other types
 * skip that call but otherwise run the same steps.
 */
package app.scan.result;

import android.content.Intent;
import android.util.Log;

import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;

import app.util.AdUtils;
import app.util.IntentHelper;
import app.util.SharedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreatedBarcodeIapAction implements Function0<Unit> {
    public final int type;
    public final ShowCreatedQrBarcodeActivity activity;

    public CreatedBarcodeIapAction(ShowCreatedQrBarcodeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Opens the premium screen once the counter reaches the remote value
    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        ShowCreatedQrBarcodeActivity barcodeActivity = this.activity;
        switch (this.type) {
            case 0:
                int flag = ShowCreatedQrBarcodeActivity.DEFAULT_FLAG;
                IntentHelper.handle(barcodeActivity);
                SharedState.delayMillis++;
                Log.d("IAP_FLOW", "iapScreenCounter = " + SharedState.delayMillis + " / remote = " + barcodeActivity.getIapScreenCounter());
                // The test is equality: with a threshold of 3 the counter goes 1, 2, 3, launches
                // at 3 and drops back to 0. A threshold of 0 or below never matches, because the
                // counter is at least 1 after the increment.
                if (SharedState.delayMillis == barcodeActivity.getIapScreenCounter()) {
                    Intent intent = new Intent(barcodeActivity, PremiumActivity.class);
                    barcodeActivity.startActivity(intent);
                    Log.d("IAP_FLOW", "Launching PremiumActivity");
                    // Resetting after the launch starts the next cycle, so the premium screen
                    // opens once every threshold calls.
                    SharedState.delayMillis = 0;
                }
                // The ad is shown on every call, whether or not the premium screen was opened.
                AdUtils.showAd(barcodeActivity);
                return unit;
            default:
                int flag2 = ShowCreatedQrBarcodeActivity.DEFAULT_FLAG;
                SharedState.delayMillis++;
                Log.d("IAP_FLOW", "iapScreenCounter = " + SharedState.delayMillis + " / remote = " + barcodeActivity.getIapScreenCounter());
                // This is the same check as type 0; the branch differs only in skipping
                // IntentHelper.handle.
                if (SharedState.delayMillis == barcodeActivity.getIapScreenCounter()) {
                    Intent intent2 = new Intent(barcodeActivity, PremiumActivity.class);
                    barcodeActivity.startActivity(intent2);
                    Log.d("IAP_FLOW", "Launching PremiumActivity");
                    SharedState.delayMillis = 0;
                }
                AdUtils.showAd(barcodeActivity);
                return unit;
        }
    }
}
