/*
 * Holds the location form's views as public final fields, set once from views an inflater passes
 * in. Only the ad slot is looked up here, by id under the root. getRoot returns that root.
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
 * Views of activity_geo_qr, as GeoQrInflater finds them.
 */
public final class GeoQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView saveButton;
    public final FrameLayout closeButton;
    public final CardView cardView;
    public final EditText latitudeInput;
    public final EditText longitudeInput;
    public final EditText altitudeInput;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    /**
     * Each field takes its value from a parameter with a different name: etQeuryLAT becomes
     * latitudeInput, etQeuryLONG becomes longitudeInput, etAddress becomes altitudeInput,
     * btnCreate becomes saveButton and flBack becomes closeButton. Swapping two EditText arguments
     * still compiles but binds the wrong field.
     */
    public GeoQrBinding(ConstraintLayout rootView, TextView btnCreate, EditText etAddress, EditText etQeuryLAT, EditText etQeuryLONG, FrameLayout flBack, ImageView ivEventDescription, CardView mainView, View tvCorner) {
        this.rootView = rootView;
        this.saveButton = btnCreate;
        this.closeButton = flBack;
        this.cardView = mainView;
        this.latitudeInput = etQeuryLAT;
        this.longitudeInput = etQeuryLONG;
        this.altitudeInput = etAddress;
        // This is null when the layout has no descendant with the adContainer id.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
