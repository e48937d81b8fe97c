/*
 * Holds the views of a URL-entry screen as public final fields that the constructor fills from
 * views an inflater has already found. Only the ad slot is looked up here, by id under the root.
 * Callers read the fields directly, and getRoot returns the root for use as the content view.
 */
package com.syneza.qrscannerapp1.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syneza.qrscannerapp1.R;

/**
 * Views of activity_url, as UrlQrBindingInflater finds them.
 */
public final class CounterHundredBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView createBtn;
    public final ImageView clearBtn;
    public final EditText urlEt;
    public final FrameLayout backBtn;
    public final CardView toolbarCard;
    public final TextView counterTv;
    public final TextView firstPrefixTv;
    public final TextView secondPrefixTv;
    public final TextView firstSuffixTv;
    public final TextView secondSuffixTv;
    /** Counter and clear icon again, under the names BarcodeTextWatcher reads. */
    public final TextView counter;
    public final ImageView clear;
    /** Banner slot that CallbackDispatcher loads an ad into; the inflater does not look it up. */
    public final FrameLayout adContainer;

    /**
     * All arguments must be inflated views of the same layout. They are stored as given, and
     * counterTv and clearBtn are each stored under two names, so code writing through either name
     * changes the same view.
     */
    public CounterHundredBinding(ConstraintLayout rootView, TextView createBtn, ImageView clearBtn, EditText urlEt, FrameLayout backBtn, ImageView backIcon, CardView toolbarCard, TextView counterTv, TextView firstPrefixTv, TextView secondPrefixTv, TextView firstSuffixTv, TextView secondSuffixTv) {
        this.rootView = rootView;
        this.createBtn = createBtn;
        this.clearBtn = clearBtn;
        this.urlEt = urlEt;
        this.backBtn = backBtn;
        this.toolbarCard = toolbarCard;
        this.counterTv = counterTv;
        this.firstPrefixTv = firstPrefixTv;
        this.secondPrefixTv = secondPrefixTv;
        this.firstSuffixTv = firstSuffixTv;
        this.secondSuffixTv = secondSuffixTv;
        this.counter = counterTv;
        this.clear = clearBtn;
        // findViewById searches only the root's descendants and returns null when none has the
        // adContainer id, so code using this field must allow for null.
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
