/*
 * A click listener for SaveShareFileSheet's two buttons. which 0 reports SaveMode.ShareFile to the
 * sheet's listener, and any other value reports SaveMode.SaveFile. Both cases then call V(),
 * whether or not a listener is set.
 */
package app.sheets;

import android.view.View;

import enums.SaveMode;
import app.export.ActionListener;

public final class ShareSaveClickListener implements View.OnClickListener {

    public final int which;

    public final SaveShareFileSheet owner;

    public ShareSaveClickListener(SaveShareFileSheet saveShareFileSheet, int i) {
        this.which = i;
        this.owner = saveShareFileSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                SaveShareFileSheet saveShareFileSheet = this.owner;
                // The listener is read at click time, so one assigned after the buttons were wired
                // is still called. When it is null, only V() runs.
                ActionListener actionListener = saveShareFileSheet.listener;
                if (actionListener != null) {
                    actionListener.onAction(SaveMode.ShareFile);
                }
                saveShareFileSheet.V();
                break;
            default:
                SaveShareFileSheet saveShareFileSheet2 = this.owner;
                ActionListener actionListener2 = saveShareFileSheet2.listener;
                if (actionListener2 != null) {
                    actionListener2.onAction(SaveMode.SaveFile);
                }
                saveShareFileSheet2.V();
                break;
        }
    }
}
