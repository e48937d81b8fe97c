/*
 * Holds the settings screen's rows, toggles, labels and buttons as public final fields, all passed
 * in by an inflater and stored unchanged. Unlike the form screens, even the ad slot arrives as an
 * argument instead of being searched for under the root. Rows and buttons are typed as plain View,
 * so callers can attach click listeners and change visibility but need a cast for anything more
 * specific.
 */
package com.syneza.qrscannerapp1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of activity_setting, as ActivitySettingInflater finds them.
 */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** Background of the premium offer. */
    public final View actionRow;
    public final View headerSpace;
    public final View vibrationRow;
    public final View aboutSpace;
    public final View batchRow;
    public final View beepRow;
    public final View clipboardRow;
    public final View duplicateRow;
    public final View languageRow;
    public final View primaryLinkButton;
    public final View rateButton;
    public final View shareButton;
    public final MaterialButton premiumCard;
    public final View secondaryLinkButton;
    public final View themeButton;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final View urlInfoRow;
    public final SwitchCompat batchSwitch;
    /**
     * beepSwitch is a SwitchMaterial while the other toggles are SwitchCompat. SwitchMaterial
     * extends SwitchCompat, so code treating all toggles alike can use SwitchCompat.
     */
    public final SwitchMaterial beepSwitch;
    public final SwitchCompat clipboardSwitch;
    public final SwitchCompat duplicateSwitch;
    public final SwitchCompat urlInfoSwitch;
    public final SwitchCompat vibrationSwitch;
    public final CardView topBar;
    public final TextView languageText;
    public final TextView themeText;
    public final View divider;

    /**
     * The inflater must pass all 28 views in exactly this order. Many neighbouring parameters
     * share the type View, so swapping two of them still compiles and silently wires one row's
     * field to another row.
     */
    public SettingBinding(ConstraintLayout rootView, View actionRow, View headerSpace, View vibrationRow, View aboutSpace, View batchRow, View beepRow, View clipboardRow, View duplicateRow, View languageRow, View primaryLinkButton, View rateButton, View shareButton, MaterialButton premiumCard, View secondaryLinkButton, View themeButton, FrameLayout adContainer, ImageView backButton, View urlInfoRow, SwitchCompat batchSwitch, SwitchMaterial beepSwitch, SwitchCompat clipboardSwitch, SwitchCompat duplicateSwitch, SwitchCompat urlInfoSwitch, SwitchCompat vibrationSwitch, CardView topBar, TextView languageText, TextView themeText, View divider) {
        this.rootView = rootView;
        this.actionRow = actionRow;
        this.headerSpace = headerSpace;
        this.vibrationRow = vibrationRow;
        this.aboutSpace = aboutSpace;
        this.batchRow = batchRow;
        this.beepRow = beepRow;
        this.clipboardRow = clipboardRow;
        this.duplicateRow = duplicateRow;
        this.languageRow = languageRow;
        this.primaryLinkButton = primaryLinkButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.premiumCard = premiumCard;
        this.secondaryLinkButton = secondaryLinkButton;
        this.themeButton = themeButton;
        // The ad slot is taken as given. Whether it can be null depends only on what the inflater
        // passes.
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.urlInfoRow = urlInfoRow;
        this.batchSwitch = batchSwitch;
        this.beepSwitch = beepSwitch;
        this.clipboardSwitch = clipboardSwitch;
        this.duplicateSwitch = duplicateSwitch;
        this.urlInfoSwitch = urlInfoSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.topBar = topBar;
        this.languageText = languageText;
        this.themeText = themeText;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
