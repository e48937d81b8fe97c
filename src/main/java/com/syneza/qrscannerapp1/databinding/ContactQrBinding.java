/*
 * Holds the contact form's views in final fields set from the constructor. The name and phone
 * fields each have two names, and adContainer is found by id under rootView.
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
 * Views of activity_contact_qr, as ContactQrInflater finds them.
 */
public final class ContactQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCreate;
    public final FrameLayout btnBack;
    public final ImageView btnPickContact;
    public final CardView topBar;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etEmail;
    public final EditText etAddress;
    /** Name and phone fields again, as the contact picker's result fills them. */
    public final EditText nameView;
    public final EditText phoneNoView;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    public ContactQrBinding(ConstraintLayout rootView, ImageView ivContactCross, TextView btnCreate, ConstraintLayout cardViewContact, EditText etContactMobile, EditText etContactName, EditText etContactPhone, EditText etEmail, FrameLayout flBack, ImageView ivEventDescription, CardView mainView, View tvCorner) {
        this.rootView = rootView;
        // btnCreate is stored as passed; btnBack takes flBack and topBar takes mainView.
        this.btnCreate = btnCreate;
        this.btnBack = flBack;
        // btnPickContact takes the ivContactCross argument.
        this.btnPickContact = ivContactCross;
        this.topBar = mainView;
        // etName and nameView are both etContactName, and etPhone and phoneNoView are both
        // etContactPhone, so text set through one name shows through the other.
        this.etName = etContactName;
        this.etPhone = etContactPhone;
        this.etEmail = etEmail;
        // etAddress takes the etContactMobile argument.
        this.etAddress = etContactMobile;
        this.nameView = etContactName;
        this.phoneNoView = etContactPhone;
        // findViewById returns null when rootView's tree has no view with the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
