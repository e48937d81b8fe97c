/*
 * Click listener whose handler only reads SettingActivity.DEFAULT_VALUE into a local and changes
 * no state.
 */
package app.scan.callbacks;

import android.view.View;

import com.syneza.qrscannerapp1.ui.activities.SettingActivity;

public final class SettingsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = SettingActivity.DEFAULT_VALUE;
    }
}
