/*
 * Holds the contact-card form's views as public final fields, set once from views an inflater
 * passes in. Some fields are aliases of others, so text set through one name shows under the
 * other. Only the ad slot is looked up here, by id under the root.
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
 * Views of activity_my_qr, as MyQrInflater finds them.
 */
public final class MyQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView saveButton;
    public final FrameLayout closeButton;
    public final ImageView pickContactButton;
    public final CardView cardView;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText addressInput;
    public final EditText organizationInput;
    public final EditText noteInput;
    /** Name and phone fields again, as the contact picker's result fills them. */
    public final EditText nameView;
    public final EditText phoneNoView;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    /**
     * Six EditText parameters arrive in a row, so a swapped pair compiles but binds the wrong
     * field. The mapping is: etContactName to nameInput, etContactPhone to phoneInput, etMyQREmail
     * to emailInput, etMyQRAddress to addressInput, etContactMobile to organizationInput, etEmail
     * to noteInput, ivContactCross to pickContactButton and mainView to cardView.
     */
    public MyQrBinding(ConstraintLayout rootView, ImageView ivContactCross, TextView btnCreate, ConstraintLayout cardViewContact, EditText etContactMobile, EditText etContactName, EditText etContactPhone, EditText etMyQREmail, EditText etMyQRAddress, EditText etEmail, FrameLayout flBack, ImageView ivEventDescription, CardView mainView, View tvCorner) {
        this.rootView = rootView;
        this.saveButton = btnCreate;
        this.closeButton = flBack;
        this.pickContactButton = ivContactCross;
        this.cardView = mainView;
        this.nameInput = etContactName;
        this.phoneInput = etContactPhone;
        this.emailInput = etMyQREmail;
        this.addressInput = etMyQRAddress;
        this.organizationInput = etContactMobile;
        this.noteInput = etEmail;
        // nameView and phoneNoView are the same objects as nameInput and phoneInput, so a picked
        // contact written through them is what the save path reads.
        this.nameView = etContactName;
        this.phoneNoView = etContactPhone;
        // This is null when the layout has no descendant with the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
