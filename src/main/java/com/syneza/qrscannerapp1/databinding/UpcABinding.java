/*
 * Holds the UPC-A entry screen's views as public final fields, set once from views an inflater
 * passes in. The ad slot is the only view found here, by id under the root. The counter field is
 * shared with the text watcher that updates it.
 */
package com.syneza.qrscannerapp1.databinding;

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
 * Views of activity_upca, as UpcAInflater finds them.
 */
public final class UpcABinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView toolbarCard;
    public final TextView createButton;
    public final FrameLayout backButton;
    public final EditText input;
    /** Length counter that BarcodeTextWatcher writes. */
    public final TextView counter;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    /**
     * Views are kept by position, with parameter names matching field names, so the inflater's
     * argument order must follow this signature.
     */
    public UpcABinding(ConstraintLayout rootView, TextView createButton, EditText input, FrameLayout backButton, ImageView backIcon, CardView toolbarCard, TextView counter, View divider) {
        this.rootView = rootView;
        this.toolbarCard = toolbarCard;
        this.createButton = createButton;
        this.backButton = backButton;
        this.input = input;
        this.counter = counter;
        // This is null when no descendant of the root carries the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
