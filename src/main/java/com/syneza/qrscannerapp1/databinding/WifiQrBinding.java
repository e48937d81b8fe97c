/*
 * Holds the Wi-Fi form's views as public final fields, set once from views an inflater passes in.
 * The form includes the network name and password fields, a security-type spinner with its label,
 * and a hide-password checkbox. Only the ad slot is looked up here, by id under the root.
 */
package com.syneza.qrscannerapp1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import com.syneza.qrscannerapp1.R;

/**
 * Views of activity_wifi, as WifiQrBindingInflater finds them.
 */
public final class WifiQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView createBtn;
    public final EditText networkNameEt;
    public final EditText passwordEt;
    public final FrameLayout backBtn;
    public final MaterialCheckBox hidePasswordCb;
    public final AppCompatSpinner securitySpinner;
    public final TextView securityTypeTv;
    public final CardView toolbarCard;
    /** Covers the hide-password row; a tap flips hidePasswordCb. */
    public final View passwordToggle;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    /**
     * The two EditText parameters, networkNameEt then passwordEt, must come in this order.
     * Swapping them compiles but makes the form read the name as the password and the password as
     * the name.
     */
    public WifiQrBinding(ConstraintLayout rootView, TextView createBtn, EditText networkNameEt, EditText passwordEt, FrameLayout backBtn, ImageView backIcon, MaterialCheckBox hidePasswordCb, AppCompatSpinner securitySpinner, TextView securityTypeTv, CardView toolbarCard, View divider, View passwordToggle) {
        this.rootView = rootView;
        this.createBtn = createBtn;
        this.networkNameEt = networkNameEt;
        this.passwordEt = passwordEt;
        this.backBtn = backBtn;
        this.hidePasswordCb = hidePasswordCb;
        this.securitySpinner = securitySpinner;
        this.securityTypeTv = securityTypeTv;
        this.toolbarCard = toolbarCard;
        this.passwordToggle = passwordToggle;
        // This is null when the layout has no descendant with the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
