/*
 * Holds the delete confirmation sheet's views: its root, the cancel and confirm buttons and the
 * question text, all stored as the inflater passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_delete_bottom_sheet, as DeleteSheetBindingInflater finds them.
 */
public final class DeleteBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View cancelButton;
    /** confirm_button. */
    public final View deleteAllButton;
    /** The question (title). */
    public final TextView messageView;

    /**
     * The order is root, cancel, confirm, message; deleteAllButton takes the third argument, the
     * layout's confirm button.
     */
    public DeleteBottomSheetBinding(ConstraintLayout root, View cancelButton, View deleteAllButton, TextView messageView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.deleteAllButton = deleteAllButton;
        this.messageView = messageView;
    }

    /**
     * Returns root, the ConstraintLayout the sheet shows.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
