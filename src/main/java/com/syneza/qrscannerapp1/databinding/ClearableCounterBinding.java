/*
 * Holds the text-code form's views in final fields set from the constructor, exposing the clear
 * icon under two names. adContainer alone is found by id under rootView rather than passed in.
 */
package com.syneza.qrscannerapp1.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syneza.qrscannerapp1.R;

/**
 * Views of activity_text_qr, as TextQrBindingInflater finds them.
 */
public final class ClearableCounterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView saveButton;
    public final ImageView clearButton;
    /** The clear icon again, under the name BarcodeTextWatcher reads. */
    public final ImageView clear;
    public final EditText textInput;
    public final FrameLayout closeButton;
    public final CardView cardView;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    public ClearableCounterBinding(ConstraintLayout rootView, TextView saveButton, ImageView clearButton, EditText textInput, FrameLayout closeButton, ImageView backIcon, CardView cardView) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.clearButton = clearButton;
        // clear and clearButton are one ImageView, so a click listener set through either name
        // replaces one set through the other.
        this.clear = clearButton;
        this.textInput = textInput;
        this.closeButton = closeButton;
        this.cardView = cardView;
        // findViewById searches rootView's tree and returns null when no view there has the
        // adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
