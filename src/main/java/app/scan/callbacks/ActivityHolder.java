/*
 * Holds one MainScanActivity reference in a final field that the constructor sets once.
 */
package app.scan.callbacks;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

public final class ActivityHolder {

    public final MainScanActivity activity;

    public ActivityHolder(MainScanActivity activity) {
        this.activity = activity;
    }

}
