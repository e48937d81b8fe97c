/*
 * Holds the save-or-share sheet's views: one option row each for saving and for sharing, plus a
 * marker view for each row. The choice made there reaches ActionListener as a SaveMode.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_save_share_file_sheet, as SaveShareSheetInflater finds them.
 */
public final class SaveShareFileSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View saveOption;
    public final View shareOption;
    /**
     * saveMarker belongs with saveOption and shareMarker with shareOption; keep the pairs matched.
     */
    public final View saveMarker;
    public final View shareMarker;

    public SaveShareFileSheetBinding(ConstraintLayout root, View saveOption, View shareOption, View saveMarker, View shareMarker) {
        this.root = root;
        this.saveOption = saveOption;
        this.shareOption = shareOption;
        this.saveMarker = saveMarker;
        this.shareMarker = shareMarker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
