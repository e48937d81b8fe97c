/*
 * Holds the Code 39 form's views; the constructor copies four arguments into fields with other
 * names and looks up adContainer by id under rootView.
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
 * Views of activity_code39, as Code39BindingInflater finds them.
 */
public final class Code39Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView headerCard;
    public final TextView createButton;
    public final FrameLayout backButton;
    public final EditText inputText;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    public Code39Binding(ConstraintLayout rootView, TextView barcode, EditText input, FrameLayout circle, ImageView copy, CardView create, View toolbar) {
        this.rootView = rootView;
        // Argument names differ from the fields: headerCard gets create, createButton gets
        // barcode, backButton gets circle and inputText gets input.
        this.headerCard = create;
        this.createButton = barcode;
        this.backButton = circle;
        this.inputText = input;
        // findViewById returns null if no view under rootView has the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
