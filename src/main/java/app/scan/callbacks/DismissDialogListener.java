/*
 * Closes the dialog on any button click, ignoring which button was pressed; it holds no state, so
 * one instance can serve several buttons.
 */
package app.scan.callbacks;

import android.content.DialogInterface;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int companionId = MainScanActivity.COMPANION_ID;
        dialogInterface.dismiss();
    }
}
