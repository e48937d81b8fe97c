/*
 * Bottom sheet with share and save options; the superclass inflates it through
 * SaveShareSheetInflater, and once a binding exists each option gets a ShareSaveClickListener
 * built with this sheet and 0 for share or 1 for save.
 */
package app.sheets;

import app.databinding.SaveShareFileSheetBinding;

import app.export.ActionListener;
import app.export.BaseBottomSheet;

public final class SaveShareFileSheet extends BaseBottomSheet {
    public ActionListener listener;

    public SaveShareFileSheet() {
        super(SaveShareSheetInflater.inflater);
    }

    @Override
    public final void onViewBound() {
        SaveShareFileSheetBinding saveShareFileSheetBinding = (SaveShareFileSheetBinding) this.viewBinding;
        // With no binding, no listener is attached and taps on the options do nothing.
        if (saveShareFileSheetBinding != null) {
            saveShareFileSheetBinding.shareOption.setOnClickListener(new ShareSaveClickListener(this, 0));
            saveShareFileSheetBinding.saveOption.setOnClickListener(new ShareSaveClickListener(this, 1 ));

        }
    }
}
