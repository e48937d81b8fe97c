package app.util2;

import android.app.Dialog;

import androidx.fragment.app.T_2;

import app.export.BaseBottomSheet;

public final class DialogHelper {
    /**
     * The dialog exists only after creation. When it is null, only the flag is set before showing.
     */
    public static void showDialog(BaseBottomSheet baseBottomSheet, T_2 manager, String tag) {
        baseBottomSheet.x0 = true;
        Dialog dialog = baseBottomSheet.C0;
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        baseBottomSheet.c0(manager, tag);
    }
}
