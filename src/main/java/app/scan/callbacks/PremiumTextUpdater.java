/*
 * Runnable that writes a formatted price line into PremiumActivity's binding. kind 0 fills
 * trialText using monthlyPlanTrialOffer, and any other kind fills priceText using
 * monthlyPlanOffer. In both cases the stored text is the format argument.
 */
package app.scan.callbacks;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

import app.databinding.ActivityPremiumBinding;
import kotlin.jvm.internal.Intrinsics;


public final class PremiumTextUpdater implements Runnable {
    public final int kind;
    public final PremiumActivity activity;
    public final String text;

    public PremiumTextUpdater(PremiumActivity premiumActivity, String str, int i) {
        this.kind = i;
        this.activity = premiumActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityPremiumBinding binding = this.activity.binding;
                // A null binding means this ran before the activity assigned it, which throws
                // UninitializedPropertyAccessException. The throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // text is substituted into the string resource's placeholder, so passing "4.99"
                // yields the trial-offer sentence with that price.
                String string = this.activity.getString(R.string.monthlyPlanTrialOffer, this.text);
                binding.trialText.setText(string);
                return;
            default:
                ActivityPremiumBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string2 = this.activity.getString(R.string.monthlyPlanOffer, this.text);
                binding2.priceText.setText(string2);
                return;
        }
    }
}
