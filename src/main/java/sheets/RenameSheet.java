/*
 * A bottom sheet with one text field: setUpViews fills it and makes the sheet the click listener
 * of both buttons, and onClick tells the buttons apart by identity. scanResult and callback are
 * set from outside; if either is null, the field starts empty or confirm only closes the sheet.
 */
package sheets;

import android.view.View;

import app.databinding.RenameTypeSheetBinding;
import app.export.BaseBottomSheet;
import app.sheets.RenameTypeSheetBindingInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.ScanResult;

/**
 * Sheet for renaming an item's type. It opens with the item's current name; confirm hands the
 * typed name to callback, and both buttons close the sheet. A blank name keeps the sheet open.
 */
public final class RenameSheet extends BaseBottomSheet implements View.OnClickListener {
    public ScanResult scanResult;
    public Function1<? super String, Unit> callback;

    public RenameSheet() {
        super(RenameTypeSheetBindingInflater.INFLATOR);
    }

    @Override
    public final void setUpViews() {
        RenameTypeSheetBinding renameBinding = (RenameTypeSheetBinding) this.binding;
        // Without a binding nothing is wired, so neither button would respond.
        if (renameBinding != null) {
            if (scanResult != null) {
                // A null title leaves the field empty.
                renameBinding.edtNameInput.setText(scanResult.title);
            }
            renameBinding.cancelButton.setOnClickListener(this);
            renameBinding.confirmButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        RenameTypeSheetBinding renameBinding = (RenameTypeSheetBinding) this.binding;
        // Any other view, the cancel button included, goes straight to dismiss.
        if (renameBinding != null && view == renameBinding.confirmButton) {
            // For example, input "  Home  " reaches callback as "Home".
            String name = renameBinding.edtNameInput.getText().toString().trim();
            if (name.isEmpty()) {
                return;
            }
            if (callback != null) {
                callback.invoke(name);
            }
        }
        dismiss();
    }
}
