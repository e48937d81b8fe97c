/*
 * Holds the email form's views as public final fields, set once from views an inflater passes in.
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
 * Views of activity_email_qr, as EmailQrInflater finds them.
 */
public final class EmailQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCreate;
    public final FrameLayout btnBack;
    public final CardView topBar;
    public final EditText etEmail;
    public final EditText etSubject;
    public final EditText etBody;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    /**
     * Each field takes its value from a parameter with a different name: etContactName becomes
     * etEmail, etMessageSubject becomes etSubject, etMessageTitle becomes etBody, flBack becomes
     * btnBack and mainView becomes topBar. The inflater's argument order must match this
     * signature.
     */
    public EmailQrBinding(ConstraintLayout rootView, TextView btnCreate, EditText etContactName, EditText etMessageSubject, EditText etMessageTitle, FrameLayout flBack, ImageView ivEventDescription, CardView mainView, View tvCorner) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.btnBack = flBack;
        this.topBar = mainView;
        this.etEmail = etContactName;
        this.etSubject = etMessageSubject;
        this.etBody = etMessageTitle;
        // This is null when the layout has no descendant with the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
