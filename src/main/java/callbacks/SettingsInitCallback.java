/*
 * Builds an explicit Intent for PremiumActivity with the held SettingActivity as Context, and
 * starts it from that same activity.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.activities.SettingActivity;

/**
 * Click on the settings screen's premium offer (kind 4): opens the premium screen.
 */
public final class SettingsInitCallback implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingsInitCallback(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every tap sends a fresh Intent.
        activity.startActivity(new Intent(activity, PremiumActivity.class));
    }
}
