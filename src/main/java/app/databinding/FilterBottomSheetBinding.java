/*
 * Holds the history filter sheet's views: the apply and cancel buttons and the list of filter
 * choices.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_filter_bottom_sheet, as FilterSheetBindingInflater finds them.
 */
public final class FilterBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** apply_button. */
    public final View confirmButton;
    /** cancel_button. */
    public final View closeButton;
    /**
     * No adapter is set here; code using the binding must attach one before the list shows
     * anything.
     */
    public final RecyclerView filterList;

    /**
     * The parameters come in the order confirm, then close, matching apply_button and
     * cancel_button.
     */
    public FilterBottomSheetBinding(ConstraintLayout root, View confirmButton, View closeButton, RecyclerView filterList) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.filterList = filterList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
