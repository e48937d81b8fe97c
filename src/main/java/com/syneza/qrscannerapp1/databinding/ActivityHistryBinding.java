/*
 * Holds the history screen's views in final fields assigned once from the constructor. The static
 * inflate hands the work to ActivityHistoryBindingInflater's shared INFLATER and casts its result
 * back to this type.
 */
package com.syneza.qrscannerapp1.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.scan.callbacks.ActivityHistoryBindingInflater;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_histry, as ActivityHistoryBindingInflater finds them.
 */
public final class ActivityHistryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText etSearch;
    public final FrameLayout adContainer;
    /** The search field and its clear icon. */
    public final Group layoutSearch;
    /**
     * Groups are ConstraintLayout helpers: one visibility change applies to every view they
     * reference, so the title, search and selection bars can each be shown or hidden as a unit.
     */
    public final Group layoutSelection;
    /** The title. */
    public final Group layoutTitle;
    public final Group groupHistoryExtra;
    public final ImageView ivBack;
    /** Select-all box, shown in selection mode. */
    public final MaterialCheckBox ivCheckBox;
    public final ImageView ivClear;
    public final ImageView ivDelete;
    public final ImageView ivFilter;
    public final ImageView ivMore;
    public final ImageView ivSearch;
    /**
     * mainLayout is its own field; getRoot never returns it, only rootView.
     */
    public final ConstraintLayout mainLayout;
    public final CardView cardToolbar;
    public final TabLayout tabLayout;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    /**
     * Each argument is stored unchanged and without null checks, so a null argument leaves that
     * field null. ivCheckBox arrives as a MaterialCheckBox despite its iv prefix, so it carries a
     * checked state.
     */
    public ActivityHistryBinding(ConstraintLayout rootView, EditText etSearch, FrameLayout adContainer, Group layoutSearch, Group layoutSelection, Group layoutTitle, Group groupHistoryExtra, ImageView ivBack, MaterialCheckBox ivCheckBox, ImageView ivClear, ImageView ivDelete, ImageView ivFilter, ImageView ivMore, ImageView ivSearch, ConstraintLayout mainLayout, CardView cardToolbar, TabLayout tabLayout, TextView tvTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.adContainer = adContainer;
        this.layoutSearch = layoutSearch;
        this.layoutSelection = layoutSelection;
        this.layoutTitle = layoutTitle;
        this.groupHistoryExtra = groupHistoryExtra;
        this.ivBack = ivBack;
        this.ivCheckBox = ivCheckBox;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.ivFilter = ivFilter;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.mainLayout = mainLayout;
        this.cardToolbar = cardToolbar;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /** What HistoryActivity's ActivityHistoryBinding::inflate refers to. */
    public static ActivityHistryBinding inflate(LayoutInflater inflater) {
        // INFLATER is invoked with the inflater as a plain Object and returns Object, so this cast
        // is where a wrong binding type would fail, with a ClassCastException.
        return (ActivityHistryBinding) ActivityHistoryBindingInflater.INFLATER.invoke(inflater);
    }

    /**
     * Returns the constructor's rootView, typed ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
