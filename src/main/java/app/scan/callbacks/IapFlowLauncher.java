/*
 * Counts calls in the shared SharedState.delayMillis field and, when the count equals remoteCount,
 * opens PremiumActivity instead of running next. Each call first runs AdUtils.prepare, then
 * increments the counter, and a match resets it to 0. For example, with remoteCount 3 and a
 * starting count of 0, the first two calls run next and the third opens PremiumActivity and
 * resets, so the cycle repeats.
 */
package app.scan.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

import app.util.AdUtils;
import app.util.SharedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class IapFlowLauncher implements Function0 {
    public final MainScanActivity activity;
    public final int remoteCount;
    /**
     * Runs on every call whose incremented count does not equal remoteCount.
     */
    public final Function0 next;

    public IapFlowLauncher(MainScanActivity mainScanActivity, int remoteCount, Function0 next) {
        this.activity = mainScanActivity;
        this.remoteCount = remoteCount;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        int companionId = MainScanActivity.COMPANION_ID;
        Context context = this.activity;
        AdUtils.prepare(context);
        int counter = SharedState.delayMillis + 1;
        SharedState.delayMillis = counter;
        int remote = this.remoteCount;
        Log.d("IAP_FLOW", "iapScreenCounter = " + counter + " / remote = " + remote);
        if (SharedState.delayMillis == remote) {
            context.startActivity(new Intent(context, (Class<?>) PremiumActivity.class));
            Log.d("IAP_FLOW", "Launching PremiumActivity");
            SharedState.delayMillis = 0;
        } else {
            this.next.invoke();
        }
        return Unit.INSTANCE;
    }
}
