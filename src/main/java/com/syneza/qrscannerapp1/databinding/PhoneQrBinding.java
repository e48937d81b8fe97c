/*
 * Holds the phone-number form's views as public final fields, set once from views an inflater
 * passes in. The phone field is exposed under two names. Only the ad slot is looked up here, by id
 * under the root.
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
 * Views of activity_phone_qr, as PhoneQrInflater finds them.
 */
public final class PhoneQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView saveButton;
    public final FrameLayout closeButton;
    public final ImageView pickContactButton;
    public final CardView cardView;
    public final EditText phoneInput;
    /** The phone field again, as the contact picker's result fills it. */
    public final EditText phoneNoView;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    /**
     * Arguments map by position: ivContactCross becomes pickContactButton, btnCreate becomes
     * saveButton, flBack becomes closeButton, mainView becomes cardView and etContactPhone becomes
     * phoneInput.
     */
    public PhoneQrBinding(ConstraintLayout rootView, ImageView ivContactCross, TextView btnCreate, EditText etContactPhone, FrameLayout flBack, ImageView ivEventDescription, CardView mainView, View tvCorner) {
        this.rootView = rootView;
        this.saveButton = btnCreate;
        this.closeButton = flBack;
        this.pickContactButton = ivContactCross;
        this.cardView = mainView;
        this.phoneInput = etContactPhone;
        // Both names point at one EditText, so a contact number set through phoneNoView is what
        // phoneInput returns.
        this.phoneNoView = etContactPhone;
        // This is null when the layout has no descendant with the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
