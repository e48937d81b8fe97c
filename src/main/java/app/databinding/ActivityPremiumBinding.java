/*
 * Holds the premium screen's views for PremiumActivity. Seven views come in through the
 * constructor, while the two offer lines are looked up by id under rootView.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syneza.qrscannerapp1.R;

/**
 * Views of activity_premium, as PremiumActivity finds them.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final TextView tvUsage;
    public final TextView tvCount;
    public final TextView tvFirstLink;
    public final TextView tvSecondLink;
    public final TextView tvContinue;
    /** tvTrialOffer and tvPriceOffer, the offer lines PremiumTextUpdater fills in. */
    public final TextView trialText;
    public final TextView priceText;

    /**
     * The two lookups at the end search rootView's children, so rootView must already hold the
     * inflated layout.
     */
    public ActivityPremiumBinding(ConstraintLayout rootView, ImageView ivClose, TextView tvUsage, TextView tvCount, TextView tvFirstLink, TextView tvSecondLink, TextView tvContinue) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvUsage = tvUsage;
        this.tvCount = tvCount;
        this.tvFirstLink = tvFirstLink;
        this.tvSecondLink = tvSecondLink;
        this.tvContinue = tvContinue;
        // findViewById returns null when the id is not under rootView, so trialText and priceText
        // may be null even when every passed-in view is set.
        this.trialText = rootView.findViewById(R.id.tvTrialOffer);
        this.priceText = rootView.findViewById(R.id.tvPriceOffer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
