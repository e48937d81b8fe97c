/*
 * Holds the batch scan result screen's views as public final fields, so the activity reaches them
 * without lookups. The static inflate hands the LayoutInflater to BatchScanResultInflater's
 * singleton and casts what it returns. All view lookup therefore lives in that inflater, and this
 * class only stores what its constructor receives. The Group fields show or hide several views
 * with one visibility change. textViewBottom is a nested binding for the included search bar, not
 * a single view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.scan.callbacks.BatchScanResultInflater;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Views of activity_batch_scan_result, as BatchScanResultInflater finds them.
 */
public final class ActivityBatchScanResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editTextSearch;
    /** Holds the select-all box. */
    public final Group layoutSelection;
    /** The search field and its clear icon. */
    public final Group layoutSearch;
    /** The "no results" label. */
    public final Group textViewNoResults;
    /** The search and export icons. */
    public final Group layoutActions;
    public final ImageView imageViewBack;
    public final ImageView imageViewSearchClear;
    public final ImageView imageViewDelete;
    /** Export (share / CSV) menu. */
    public final ImageView imageViewAddEvent;
    public final ImageView imageViewSearch;
    public final MaterialCheckBox checkBoxSelectAll;
    /**
     * Kept apart from rootView; getRoot always returns rootView, never this container.
     */
    public final ConstraintLayout mainContainer;
    /** Search bar shown over the keyboard. */
    public final ContentBinding textViewBottom;
    public final RecyclerView recyclerView;
    public final CardView layoutTop;
    public final TextView textViewTitle;
    public final TextView textViewTotalCount;

    /**
     * Stores each view exactly as passed, with no null checks, so whatever the inflater supplies
     * is what the screen code sees.
     */
    public ActivityBatchScanResultBinding(ConstraintLayout rootView, EditText editTextSearch, Group layoutSelection, Group layoutSearch, Group textViewNoResults, Group layoutActions, ImageView imageViewBack, ImageView imageViewSearchClear, ImageView imageViewDelete, ImageView imageViewAddEvent, ImageView imageViewSearch, MaterialCheckBox checkBoxSelectAll, ConstraintLayout mainContainer, ContentBinding textViewBottom, RecyclerView recyclerView, CardView layoutTop, TextView textViewTitle, TextView textViewTotalCount) {
        this.rootView = rootView;
        this.editTextSearch = editTextSearch;
        this.layoutSelection = layoutSelection;
        this.layoutSearch = layoutSearch;
        this.textViewNoResults = textViewNoResults;
        this.layoutActions = layoutActions;
        this.imageViewBack = imageViewBack;
        this.imageViewSearchClear = imageViewSearchClear;
        this.imageViewDelete = imageViewDelete;
        this.imageViewAddEvent = imageViewAddEvent;
        this.imageViewSearch = imageViewSearch;
        this.checkBoxSelectAll = checkBoxSelectAll;
        this.mainContainer = mainContainer;
        this.textViewBottom = textViewBottom;
        this.recyclerView = recyclerView;
        this.layoutTop = layoutTop;
        this.textViewTitle = textViewTitle;
        this.textViewTotalCount = textViewTotalCount;
    }

    /** What BatchScanResultActivity's ActivityBatchScanResultBinding::inflate refers to. */
    public static ActivityBatchScanResultBinding inflate(LayoutInflater inflater) {
        // The cast holds only while BatchScanResultInflater.INSTANCE.invoke returns this binding
        // type; any other result throws ClassCastException here, at inflate time.
        return (ActivityBatchScanResultBinding) BatchScanResultInflater.INSTANCE.invoke(inflater);
    }

    /**
     * Returns the same rootView the constructor received, so the activity and the ViewBinding
     * interface see one root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
