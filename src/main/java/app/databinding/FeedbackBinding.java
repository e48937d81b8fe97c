/*
 * Holds the rate-us sheet's views. Eight views come in through the constructor, and etFeedback is
 * found by the rating_text id under root. ActionCallback writes the chosen rating's word into
 * etFeedback, so that lookup must find the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.customViews.ratingbar.ScaleRatingBar;

/**
 * Views of fragment_rating_bar_bottom_sheet, the rate-us sheet, as RatingBarSheetBindingInflater
 * finds them.
 */
public final class FeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** done_button. */
    public final View submitButton;
    public final ImageView emojiImage;
    /** header_bar_image. */
    public final ImageView closeButton;
    /** logo, the store badge shown for the top rating. */
    public final ImageView storePrompt;
    public final ScaleRatingBar ratingBar;
    public final TextView titleText;
    /** tv_message_received. */
    public final TextView messageText;
    /** rating_text, the word for the chosen rating; the inflater only checks that it is there. */
    public final TextView etFeedback;

    /**
     * Several field names differ from their layout ids, as the field notes show, so match views by
     * those notes rather than by name.
     */
    public FeedbackBinding(ConstraintLayout root, View submitButton, ImageView emojiImage, ImageView closeButton, ImageView storePrompt, ScaleRatingBar ratingBar, TextView titleText, TextView messageText) {
        this.root = root;
        this.submitButton = submitButton;
        this.emojiImage = emojiImage;
        this.closeButton = closeButton;
        this.storePrompt = storePrompt;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.messageText = messageText;
        // This lookup runs after the other fields are set. findViewById gives null when
        // rating_text is not under root, and ActionCallback's setText call would then throw
        // NullPointerException.
        this.etFeedback = root.findViewById(R.id.rating_text);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
