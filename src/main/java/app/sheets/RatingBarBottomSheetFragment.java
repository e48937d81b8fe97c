/*
 * A bottom sheet that collects a star rating. setUpViews shows the low-rating image and texts and
 * applies the state for a rating of 0. It then posts a DelayedRunnable to the main looper with a
 * 250 ms delay and wires the rating bar, submit and close views to listener objects that hold this
 * fragment. updateRatingState sets the visibility of the store prompt and whether submit is
 * enabled from a rating value. setRatingMessage fills in the image, title and message from
 * resource ids.
 */
package app.sheets;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.syneza.qrscannerapp1.R;

import app.clicks.DismissClickListener;
import app.databinding.FeedbackBinding;
import app.export.BaseBottomSheet;
import app.listeners.ActionCallback;
import app.tasks.DelayedRunnable;
import app.ui.adapters.ActionClickListener;
import app.util.LogUtils;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RatingBarBottomSheetFragment extends BaseBottomSheet {
    public boolean hasShownRating;

    public RatingBarBottomSheetFragment() {
        super(RatingBarSheetBindingInflater.INFLATOR);
    }

    /**
     * The store prompt shows only for ratings above 4, and submit becomes enabled and clickable
     * from 1 upward. For example, 3 hides the prompt and enables submit, 5 shows both, and 0 turns
     * both off.
     */
    public final void updateRatingState(int i) {
        FeedbackBinding feedbackBinding = (FeedbackBinding) this.binding;
        if (feedbackBinding != null) {
            View gone = feedbackBinding.storePrompt;
            if (i > 4) {
                ViewUtils.makeVisible(gone);
            } else {
                // Visibility 8 is View.GONE, so the hidden prompt also takes up no layout space.
                gone.setVisibility(8);
            }
        }
        FeedbackBinding feedbackBinding2 = (FeedbackBinding) this.binding;
        if (feedbackBinding2 != null) {
            View submitButton = feedbackBinding2.submitButton;
            boolean selected = true;
            if (i < 1) {
                selected = false;
            }
            submitButton.setEnabled(selected);
            submitButton.setClickable(selected);
        }
    }

    /**
     * i is an image resource. i2 and i3 are passed to p(). The title result is logged, then shown
     * with at most one trailing period removed, and the message result is shown as it is.
     */
    public final void setRatingMessage(int i, int i2, int i3) {
        String substring;
        FeedbackBinding feedbackBinding = (FeedbackBinding) this.binding;
        if (feedbackBinding != null) {
            StringBuilder sb = new StringBuilder("rating msg ");
            LogUtils.logError(sb.append(p(i2)).toString());
            feedbackBinding.emojiImage.setImageResource(i);
            String string = p(i2);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Only a single trailing period is dropped: "Bad." becomes "Bad", while "Bad.."
            // becomes "Bad.".
            if (string.endsWith(".")) {
                substring = string.substring(0, string.length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            } else {
                substring = string;
            }
            feedbackBinding.titleText.setText(substring);
            feedbackBinding.messageText.setText(p(i3));
        }
    }

    @Override
    public void setUpViews() {
        // The starting state matches a rating of 0, with low-rating visuals, the prompt hidden and
        // submit disabled.
        setRatingMessage(R.drawable.neg_rating_bar_img, R.string.bad_rating_title, R.string.bad_rating_msg);
        updateRatingState(0);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(1, 3, this), 250L);
        FeedbackBinding feedbackBinding = (FeedbackBinding) this.binding;
        if (feedbackBinding != null) {
            // All three listeners receive this fragment, and two also receive the binding, so they
            // can act on the sheet and its views.
            ActionCallback onRatingChangeListener = new ActionCallback(this, 13, feedbackBinding);
            feedbackBinding.ratingBar.setOnRatingChangeListener(onRatingChangeListener);
            feedbackBinding.submitButton.setOnClickListener(new ActionClickListener(this, 4, feedbackBinding));
            feedbackBinding.closeButton.setOnClickListener(new DismissClickListener(this, 5));
        }
    }
}
