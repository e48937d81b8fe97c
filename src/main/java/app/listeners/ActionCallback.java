/*
 * Reacts to the rate-us rating bar: it passes the whole-star count to the sheet and puts the
 * matching word in the label.
 */
package app.listeners;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.customViews.ratingbar.ScaleRatingBar;

import app.databinding.FeedbackBinding;
import app.sheets.RatingBarBottomSheetFragment;

/**
 * Rating change on the rate-us sheet (kind 13): enables submit, shows the store prompt for five
 * stars and writes the rating's word, which submit reads to choose e-mail or store.
 */
public final class ActionCallback implements ScaleRatingBar.OnRatingChangeListener {
    public final Object target;
    public final int kind;
    public final FeedbackBinding binding;

    public ActionCallback(Object target, int kind, FeedbackBinding binding) {
        this.target = target;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser) {
        // The cast drops any fraction: 3.5 becomes 3, and 0.5 becomes 0.
        int stars = (int) rating;
        ((RatingBarBottomSheetFragment) target).updateRatingState(stars);
        // The word's index is stars minus one, so 1 maps to Bad and 5 to excellent.
        int[] words = {R.string.Bad, R.string.poor, R.string.average, R.string.good, R.string.excellent};
        // Zero stars, or any count outside 1 to 5, leaves the label's text as it was.
        if (stars >= 1 && stars <= 5) {
            binding.etFeedback.setText(words[stars - 1]);
        }
    }
}
