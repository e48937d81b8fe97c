/*
 * Holds the SMS form's views as public final fields, set once from views an inflater passes in.
 * Only the ad slot is looked up here, by id under the root. getRoot returns that root.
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
 * Views of activity_sms_qr, as SmsQrBindingInflater finds them.
 */
public final class SmsQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView contactButton;
    public final TextView saveButton;
    public final EditText phoneInput;
    public final EditText messageInput;
    public final FrameLayout closeButton;
    public final CardView cardView;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    /**
     * Argument order must match this signature. phoneInput and messageInput are both EditText, so
     * swapping them compiles but reverses the two fields.
     */
    public SmsQrBinding(ConstraintLayout rootView, ImageView contactButton, TextView saveButton, EditText phoneInput, EditText messageInput, FrameLayout closeButton, ImageView backIcon, CardView cardView, View divider) {
        this.rootView = rootView;
        this.contactButton = contactButton;
        this.saveButton = saveButton;
        this.phoneInput = phoneInput;
        this.messageInput = messageInput;
        this.closeButton = closeButton;
        this.cardView = cardView;
        // This is null when the layout has no descendant with the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
