/*
 * Wraps the included bottom search bar: its own root layout and the button view tvBottomTxt.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_bottom_search (included in activity_batch_scan_result), as
 * BatchScanResultInflater finds them: the search bar shown over the keyboard.
 */
public final class ContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The bar's search button. */
    public final View tvBottomTxt;

    /**
     * Stores the bar's root and its search button as passed.
     */
    public ContentBinding(ConstraintLayout root, View tvBottomTxt, int kind) {
        this.root = root;
        this.tvBottomTxt = tvBottomTxt;
    }

    /**
     * Returns this bar's own layout, not the activity's root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
