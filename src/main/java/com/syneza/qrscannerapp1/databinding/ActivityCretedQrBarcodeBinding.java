/*
 * Holds the created-code screen's views in final fields, each assigned once from the constructor
 * argument of the same name. The class has no inflate method and looks nothing up, so its caller
 * must already have found every view.
 */
package com.syneza.qrscannerapp1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_creted_qr_barcode, a created code, as CreatedQrBarcodeInflater finds them.
 */
public final class ActivityCretedQrBarcodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final ImageView btnCross;
    public final ImageView copy;
    public final ImageView favNotes;
    /** The three-dot menu. */
    public final ImageView imHistoryOption;
    /** Print icon. */
    public final ImageView shareIcon;
    public final ImageView ivCode;
    public final ImageView ivTypeIcon;
    /**
     * tvSave and tvShare are LinearLayouts despite their prefix, so they hold child views rather
     * than text of their own.
     */
    public final LinearLayout tvSave;
    public final LinearLayout tvShare;
    /**
     * clStatusBar is typed CardView despite its prefix.
     */
    public final CardView clStatusBar;
    public final TextView tvDescription;
    public final TextView tvDate;
    public final TextView tvType;
    public final TextView tvTitle;
    /**
     * Seven plain dividers, numbered 0 to 6, typed View so any kind of view fits.
     */
    public final View divider0;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;

    /**
     * Arguments are stored without null checks, so a null argument yields a null field.
     */
    public ActivityCretedQrBarcodeBinding(ConstraintLayout rootView, FrameLayout adFrame, ImageView btnCross, ImageView copy, ImageView favNotes, ImageView imHistoryOption, ImageView shareIcon, ImageView ivCode, ImageView ivTypeIcon, LinearLayout tvSave, LinearLayout tvShare, CardView clStatusBar, TextView tvDescription, TextView tvDate, TextView tvType, TextView tvTitle, View divider0, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.btnCross = btnCross;
        this.copy = copy;
        this.favNotes = favNotes;
        this.imHistoryOption = imHistoryOption;
        this.shareIcon = shareIcon;
        this.ivCode = ivCode;
        this.ivTypeIcon = ivTypeIcon;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.clStatusBar = clStatusBar;
        this.tvDescription = tvDescription;
        this.tvDate = tvDate;
        this.tvType = tvType;
        this.tvTitle = tvTitle;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
    }

    /**
     * Returns the same rootView the constructor received, narrowed from View to ConstraintLayout
     * for callers.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
