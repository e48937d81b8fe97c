/*
 * Holds the views of the screen that shows a shared code's result, in final fields set once by the
 * constructor. The static inflate delegates to ScanViaShareBindingInflater's shared INFLATER and
 * casts the result back to this type.
 */
package com.syneza.qrscannerapp1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.scan.result.ScanViaShareBindingInflater;

/**
 * Views of activity_scan_via_share, the result of a code shared to the app, as
 * ScanViaShareBindingInflater finds them.
 */
public final class ActivityScanViaShareBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView ivBack;
    public final ImageView copyIcon;
    public final ImageView ivHeart;
    public final ImageView ivMoreOptions;
    public final ImageView ivPrint;
    public final ImageView qrImage;
    public final ImageView typeIcon;
    /**
     * rvSubResults is a RecyclerView, so the sub-results it shows need an adapter set by the
     * screen.
     */
    public final RecyclerView rvSubResults;
    public final CardView toolbar;
    /** Second line of the content, or the page title of a URL. */
    public final TextView tvSubContent;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView contentText;
    /**
     * tvBtnCopyText is typed plain View despite its prefix, so only View methods, such as setting
     * a click listener, reach it without a cast.
     */
    public final View tvBtnCopyText;
    /**
     * Six dividers numbered 1 to 6; there is no divider0 here, unlike the created-code binding.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;

    /**
     * Arguments are stored unchanged with no null checks; a null argument leaves that field null.
     */
    public ActivityScanViaShareBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView ivBack, ImageView copyIcon, ImageView ivHeart, ImageView ivMoreOptions, ImageView ivPrint, ImageView qrImage, ImageView typeIcon, RecyclerView rvSubResults, CardView toolbar, TextView tvSubContent, TextView dateText, TextView titleText, TextView contentText, View tvBtnCopyText, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.copyIcon = copyIcon;
        this.ivHeart = ivHeart;
        this.ivMoreOptions = ivMoreOptions;
        this.ivPrint = ivPrint;
        this.qrImage = qrImage;
        this.typeIcon = typeIcon;
        this.rvSubResults = rvSubResults;
        this.toolbar = toolbar;
        this.tvSubContent = tvSubContent;
        this.dateText = dateText;
        this.titleText = titleText;
        this.contentText = contentText;
        this.tvBtnCopyText = tvBtnCopyText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
    }

    /** What ShowOpenQrActivity's ActivityShowOpenQrBinding::inflate refers to. */
    public static ActivityScanViaShareBinding inflate(LayoutInflater inflater) {
        // The invoke call takes and returns Object, so a wrong binding type would surface here as
        // a ClassCastException.
        return (ActivityScanViaShareBinding) ScanViaShareBindingInflater.INFLATER.invoke(inflater);
    }

    /**
     * getRoot returns the constructor's rootView, the ConstraintLayout at the root of the layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
