/*
 * Holds the Code 128 create screen's views: header card, back and create buttons, and the input
 * field. The caller passes each of these in ready-made. adContainer alone is found by the
 * constructor itself, by id under rootView, so it matches whatever view in the inflated tree
 * carries that id.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syneza.qrscannerapp1.R;

/**
 * Views of activity_code128, as Code128Inflater finds them.
 */
public final class Code128Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView headerCard;
    public final TextView createButton;
    public final FrameLayout backButton;
    public final EditText inputText;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    public Code128Binding(ConstraintLayout rootView, TextView createButton, EditText inputText, FrameLayout backButton, ImageView backIcon, CardView headerCard, View divider) {
        this.rootView = rootView;
        this.headerCard = headerCard;
        this.createButton = createButton;
        this.backButton = backButton;
        this.inputText = inputText;
        // findViewById covers every descendant of rootView and returns null when none has this id;
        // adContainer is then null.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
