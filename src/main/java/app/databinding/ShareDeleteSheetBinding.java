/*
 * Holds the item actions sheet's views. There are six option rows (edit, rename, share, share as
 * CSV, share as text, delete) and a spacer and end marker for each row. Two Groups show or hide
 * rows together: groupOne covers edit and rename, groupTwo the two share-as rows. A caller can
 * hide either pair with one visibility call instead of changing each row. By the field notes,
 * share and delete belong to neither group.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_share_delete_bottom_sheet, the item actions sheet, as ShareDeleteSheetInflater
 * finds them.
 */
public final class ShareDeleteSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View shareAsCsvOption;
    public final View deleteOption;
    public final View editOption;
    public final View renameOption;
    public final View shareOption;
    public final View shareAsTextOption;
    /** Edit and rename. */
    public final Group groupOne;
    /** Share as CSV and as text. */
    public final Group groupTwo;
    /** Spacers and end markers of the six rows, in row order. */
    public final View editSpacer;
    public final View editMarker;
    public final View renameSpacer;
    public final View renameMarker;
    public final View shareSpacer;
    public final View shareMarker;
    public final View csvSpacer;
    public final View csvMarker;
    public final View textSpacer;
    public final View textMarker;
    public final View deleteSpacer;
    public final View deleteMarker;

    /**
     * After root come twenty views in a fixed order. First are the six options: csv, delete, edit,
     * rename, share, text. Then come the two groups. Last are the spacer and marker pairs in row
     * order: edit, rename, share, csv, text, delete. The options and the pairs follow different
     * orders, so a caller passing views by position must follow each list on its own.
     */
    public ShareDeleteSheetBinding(ConstraintLayout root, View shareAsCsvOption, View deleteOption, View editOption, View renameOption, View shareOption, View shareAsTextOption, Group groupOne, Group groupTwo, View editSpacer, View editMarker, View renameSpacer, View renameMarker, View shareSpacer, View shareMarker, View csvSpacer, View csvMarker, View textSpacer, View textMarker, View deleteSpacer, View deleteMarker) {
        this.root = root;
        this.shareAsCsvOption = shareAsCsvOption;
        this.deleteOption = deleteOption;
        this.editOption = editOption;
        this.renameOption = renameOption;
        this.shareOption = shareOption;
        this.shareAsTextOption = shareAsTextOption;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.editSpacer = editSpacer;
        this.editMarker = editMarker;
        this.renameSpacer = renameSpacer;
        this.renameMarker = renameMarker;
        this.shareSpacer = shareSpacer;
        this.shareMarker = shareMarker;
        this.csvSpacer = csvSpacer;
        this.csvMarker = csvMarker;
        this.textSpacer = textSpacer;
        this.textMarker = textMarker;
        this.deleteSpacer = deleteSpacer;
        this.deleteMarker = deleteMarker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
