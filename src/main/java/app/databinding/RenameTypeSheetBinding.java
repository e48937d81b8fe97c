/*
 * Holds the rename sheet's views: the cancel and confirm buttons, the name input field and the
 * tvConfirm text. Each one is stored exactly as the inflater passes it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_rename_type_q_r_barcode_bottom_sheet, as RenameTypeSheetBindingInflater finds
 * them.
 */
public final class RenameTypeSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View cancelButton;
    public final View confirmButton;
    /**
     * The field the new name is typed into; the sheet that owns this binding reads it.
     */
    public final EditText edtNameInput;
    /**
     * A TextView kept apart from confirmButton, which is typed only as a plain View.
     */
    public final TextView tvConfirm;

    public RenameTypeSheetBinding(ConstraintLayout root, View cancelButton, View confirmButton, EditText edtNameInput, TextView tvConfirm) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.edtNameInput = edtNameInput;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
