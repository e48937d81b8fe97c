/*
 * Holds the EAN-8 entry screen's views as public final fields, set once from views an inflater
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
 * Views of activity_ean8, as Ean8BindingInflater finds them.
 */
public final class Ean8Binding implements ViewBinding {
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
     * Arguments are mapped by position, not by name: barcode becomes createButton, circle becomes
     * backButton, create becomes toolbarCard and ean8Number becomes counter, so a reordered call
     * would bind the wrong views.
     */
    public Ean8Binding(ConstraintLayout rootView, TextView barcode, EditText input, FrameLayout circle, ImageView copy, CardView create, TextView ean8Number, View toolbar) {
        this.rootView = rootView;
        this.toolbarCard = create;
        this.createButton = barcode;
        this.backButton = circle;
        this.input = input;
        this.counter = ean8Number;
        // This is null when no descendant of the root carries the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
