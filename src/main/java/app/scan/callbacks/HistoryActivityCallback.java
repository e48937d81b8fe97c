/*
 * Turns a value from the history screen into a history activity action: kind 0 treats it as a
 * filter list and dispatches a Filter action, and any other kind treats it as a Boolean and may
 * load a banner ad. It returns Unit in both cases.
 */
package app.scan.callbacks;

import com.syneza.qrscannerapp1.ui.activities.HistoryActivity;

import java.util.List;

import app.util.AdUtils;
import app.util2.AppUtils;
import app.util2.BillingResultHandler;
import com.syneza.qrscannerapp1.databinding.ActivityHistryBinding;
import app.ads.AdType;
import enums.HistoryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryActivityCallback implements Function1 {
    public final HistoryActivity activity;
    public final int kind;
    public HistoryActivityCallback(HistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                int i = HistoryActivity.INITIAL_MODE;
                // The value must be a non-null List; null fails this check with the name
                // filterList, and any other type fails the cast.
                Intrinsics.checkNotNullParameter((List) obj, "filterList");
                activity.dispatchAction(HistoryAction.Filter, null, false, false, (List) obj);
                break;
            default:
                int i2 = HistoryActivity.INITIAL_MODE;
                // Only true leads on; null throws on unboxing, and a non-Boolean value fails the
                // cast.
                if (((Boolean) obj).booleanValue()) {
                    final BillingResultHandler billingResultHandler = AppUtils.resultHandler;
                    // The banner loads only when the activity's preference check returns false and
                    // getBinding returns a non-null binding.
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        ActivityHistryBinding historyBinding = (ActivityHistryBinding) activity.getBinding();
                        if (historyBinding != null) {
                            AdUtils.loadBanner(historyBinding.adContainer, AdType.BANNER_AD, false);
                        }
                    }
                }
                break;
        }
        return unit;
    }

}
