/*
 * Makes a bottom sheet cancelable, on the fragment and on its dialog if it already exists, then
 * shows it under the given tag.
 */
package app.util2;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import app.export.BaseBottomSheet;

public final class DialogHelper {
    public static void showDialog(BaseBottomSheet baseBottomSheet, FragmentManager manager, String tag) {
        baseBottomSheet.setCancelable(true);
        Dialog dialog = baseBottomSheet.getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        baseBottomSheet.show(manager, tag);
    }
}
