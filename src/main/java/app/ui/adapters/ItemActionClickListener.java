/*
 * Handles the menu and favourite buttons of a scan history row, passing the row's result to the
 * adapter's callbacks; the constructor's argument order fixes which button it serves.
 */
package app.ui.adapters;

import android.view.View;

import model.ScanResult;

public final class ItemActionClickListener implements View.OnClickListener {
    // 0 opens the item menu, 1 toggles the favourite flag
    public final int action;
    public final ScanHistoryAdapter owner;
    public final ScanResult item;

    /**
     * Adapter first selects the menu action (0).
     */
    public ItemActionClickListener(ScanHistoryAdapter scanHistoryAdapter, ScanResult scanResult) {
        this.action = 0;
        this.owner = scanHistoryAdapter;
        this.item = scanResult;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.onMenuClick.invoke(this.item);
                return;
            default:
                ScanResult scanResult = this.item;
                // Flips 0 and 1 in place on the shared item before the callback, so the callback
                // already sees the new value.
                scanResult.favorite ^= 1;
                this.owner.onFavClick.invoke(scanResult);
                return;
        }
    }

    /**
     * Result first selects the favourite toggle (1).
     */
    public ItemActionClickListener(ScanResult scanResult, ScanHistoryAdapter scanHistoryAdapter) {
        this.action = 1;
        this.item = scanResult;
        this.owner = scanHistoryAdapter;
    }
}
