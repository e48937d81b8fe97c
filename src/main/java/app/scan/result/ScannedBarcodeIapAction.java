/*
 * Counts actions on the scanned-barcode screen in the static SharedState.delayMillis, the same
 * counter that CreatedBarcodeIapAction uses, so calls from either screen advance one shared count.
 * Each call runs IntentHelper.handle and bumps the counter. When the counter equals the activity's
 * remoteThreshold field, the call opens PremiumActivity and resets the counter, and it then shows
 * an ad. Both type branches run identical steps.
 */
package app.scan.result;

import android.content.Intent;
import android.util.Log;

import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;

import app.util.AdUtils;
import app.util.IntentHelper;
import app.util.SharedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScannedBarcodeIapAction implements Function0<Unit> {
    public final int type;
    public final ShowScannedQrActivity activity;

    public ScannedBarcodeIapAction(ShowScannedQrActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Opens the premium screen once the counter reaches the remote value
    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        ShowScannedQrActivity scannedActivity = this.activity;
        switch (this.type) {
            case 0:
                int flag = ShowScannedQrActivity.DEFAULT_FLAG;
                IntentHelper.handle(scannedActivity);
                SharedState.delayMillis++;
                Log.d("IAP_FLOW", "iapScreenCounter = " + SharedState.delayMillis + " / remote = " + scannedActivity.remoteThreshold);
                // remoteThreshold is read as a field at each check, so a new value takes effect on
                // the next call. With a threshold of 2 and the counter at 1, this call raises the
                // counter to 2, launches and resets it; a threshold of 0 or below never matches.
                if (SharedState.delayMillis == scannedActivity.remoteThreshold) {
                    Intent intent = new Intent(scannedActivity, PremiumActivity.class);
                    scannedActivity.startActivity(intent);
                    Log.d("IAP_FLOW", "Launching PremiumActivity");
                    // The reset to 0 means the next launch needs another full threshold of calls.
                    SharedState.delayMillis = 0;
                }
                // The ad is shown whether or not the premium screen was opened.
                AdUtils.showAd(scannedActivity);
                return unit;
            default:
                int flag2 = ShowScannedQrActivity.DEFAULT_FLAG;
                IntentHelper.handle(scannedActivity);
                SharedState.delayMillis++;
                Log.d("IAP_FLOW", "iapScreenCounter = " + SharedState.delayMillis + " / remote = " + scannedActivity.remoteThreshold);
                // This repeats the type 0 steps exactly, including the IntentHelper.handle call.
                if (SharedState.delayMillis == scannedActivity.remoteThreshold) {
                    Intent intent2 = new Intent(scannedActivity, PremiumActivity.class);
                    scannedActivity.startActivity(intent2);
                    Log.d("IAP_FLOW", "Launching PremiumActivity");
                    SharedState.delayMillis = 0;
                }
                AdUtils.showAd(scannedActivity);
                return unit;
        }
    }
}
