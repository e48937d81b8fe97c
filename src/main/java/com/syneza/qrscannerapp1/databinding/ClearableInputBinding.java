/*
 * Holds the clipboard form's views in final fields set from the constructor. The clear icon and
 * the text field each have two names, and adContainer is looked up by id under rootView.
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
 * Views of activity_clip_board, as ClipBoardQrInflater finds them.
 */
public final class ClearableInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCreate;
    public final ImageView btnClear;
    /** The clear icon again, under the name BarcodeTextWatcher reads. */
    public final ImageView clear;
    public final EditText etText;
    /** The text field again, under the name TaskRunnable reads. */
    public final EditText editText;
    public final FrameLayout btnBack;
    public final CardView topBar;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    public ClearableInputBinding(ConstraintLayout rootView, TextView btnCreate, ImageView ivPaste, EditText qrName, FrameLayout flBack, ImageView ivEventDescription, CardView mainView) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        // btnClear and clear both hold ivPaste, and etText and editText both hold qrName, so each
        // pair is one view under two names.
        this.btnClear = ivPaste;
        this.clear = ivPaste;
        this.etText = qrName;
        this.editText = qrName;
        // btnBack takes flBack and topBar takes mainView.
        this.btnBack = flBack;
        this.topBar = mainView;
        // Returns null when no view under rootView has the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
