/*
 * Groups three callbacks for MainScanActivity, chosen by action. Action 0 clears qrList when given
 * true. Action 1 ends the interstitial flow by clearing AdState.interAdPair, continuing through
 * IntentHelper.continueAfterAd, logging, and clearing AdState.inProgress. Any other value treats
 * its argument as the clicked View and opens PremiumActivity. Each branch returns Unit.
 */
package app.scan.callbacks;

import android.content.Intent;
import android.view.View;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

import java.util.ArrayList;

import app.navigation.support.AdState;
import app.util.IntentHelper;
import app.util.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainScanActionHandler implements Function1 {

    public final int action;

    public final MainScanActivity activity;

    public MainScanActionHandler(MainScanActivity mainScanActivity, int action) {
        this.action = action;
        this.activity = mainScanActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainScanActivity mainScanActivity = this.activity;
        switch (this.action) {
            case 0:
                Boolean bool = (Boolean) obj;
                int clearCompanionId = MainScanActivity.COMPANION_ID;
                if (bool.booleanValue()) {
                    ArrayList arrayList = mainScanActivity.qrList;
                    // qrList must be set before this runs. If it is null it goes to throwUninitializedPropertyAccessException, and if
                    // that returns, throw null raises NullPointerException.
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("qrList");
                        throw null;
                    }
                    arrayList.clear();
                }
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                int adCompanionId = MainScanActivity.COMPANION_ID;
                AdState.interAdPair = null;
                IntentHelper.continueAfterAd(mainScanActivity);
                LogUtils.logError("InterAdsManager scanInterstitial ad shown");
                // inProgress is cleared only after continueAfterAd has returned and the event is
                // logged.
                AdState.inProgress = false;
                return unit;
            default:
                View view = (View) obj;
                int premiumCompanionId = MainScanActivity.COMPANION_ID;
                // A null view fails here with the name it, before any activity is started.
                Intrinsics.checkNotNullParameter(view, "it");
                mainScanActivity.startActivity(new Intent(mainScanActivity, (Class<?>) PremiumActivity.class));
                return unit;
        }
    }
}
