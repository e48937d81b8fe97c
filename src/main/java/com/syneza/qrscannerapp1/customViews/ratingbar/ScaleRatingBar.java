/*
 * The constructor adds five ImageView stars whose clicks call the private setRating with fromUser
 * true, while the public setRating passes false. Both paths store the value, redraw through
 * showRating and tell the listener.
 */
package com.syneza.qrscannerapp1.customViews.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syneza.qrscannerapp1.R;

/**
 * Five stars in a row; tapping one sets the rating to its number, and the chosen stars are drawn
 * full size and opaque. The listener hears every change.
 */
public class ScaleRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private OnRatingChangeListener onRatingChangeListener;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Star width is 40dp converted to pixels and rounded: density 2.75 gives 110px. The height
        // matches the bar.
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        for (int i = 1; i <= 5; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.rating_star);
            star.setContentDescription(context.getString(R.string.rating_star, i));
            // A per-iteration copy for the lambda, so the first star sets 1 and the fifth sets 5.
            int stars = i;
            star.setOnClickListener(view -> setRating(stars, true));
            addView(star, new LayoutParams(size, LayoutParams.MATCH_PARENT));
        }
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = rating;
        showRating();
        // Fires on every set, even when the value is unchanged, and is skipped while no listener
        // is registered.
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i is chosen when i < rating: rating 3 marks indices 0 to 2, 2.5 does the same,
            // and 0 marks none.
            boolean chosen = i < rating;
            getChildAt(i).setAlpha(chosen ? 1f : 0.3f);
            getChildAt(i).setScaleX(chosen ? 1f : 0.8f);
            getChildAt(i).setScaleY(chosen ? 1f : 0.8f);
        }
    }
}
