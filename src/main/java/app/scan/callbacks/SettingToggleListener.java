/*
 * Persists the settings screen's switches to preferences, one key per kind: 0 is batch, 1 beep, 2
 * vibration, 3 keep duplicates, 4 URL info, and any other kind clipboard copy. Each change writes
 * the new state. It also logs a first-open analytics event, which fires on switching on for most
 * keys but on switching off for kinds 3 and 4.
 */
package app.scan.callbacks;

import android.widget.CompoundButton;

import com.syneza.qrscannerapp1.ui.activities.SettingActivity;

import app.util.LogUtils;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final SettingActivity activity;

    public SettingToggleListener(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingActivity settingActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = SettingActivity.DEFAULT_VALUE;
                // The event is logged only on turning the option on, while the preference is
                // written on every change.
                if (z) {
                    LogUtils.logFirstOpenEvent(settingActivity, "fo_settings_batch_on");
                }
                LogUtils.getPrefs(settingActivity).putBoolean("is_batch_enabled", z);
                return;
            }
            case 1: {
                int i = SettingActivity.DEFAULT_VALUE;
                if (z) {
                    LogUtils.logFirstOpenEvent(settingActivity, "fo_settings_beep_on");
                }
                LogUtils.getPrefs(settingActivity).putBoolean("is_beep_enabled", z);
                return;
            }
            case 2: {
                int i = SettingActivity.DEFAULT_VALUE;
                if (z) {
                    LogUtils.logFirstOpenEvent(settingActivity, "fo_settings_vibration_on");
                }
                LogUtils.getPrefs(settingActivity).putBoolean("is_vibration_enabled", z);
                return;
            }
            case 3: {
                int i = SettingActivity.DEFAULT_VALUE;
                // The logging condition is inverted here: the event fires when duplicates are
                // switched off.
                if (!z) {
                    LogUtils.logFirstOpenEvent(settingActivity, "fo_settings_keep_duplicate_off");
                }
                LogUtils.getPrefs(settingActivity).putBoolean("is_duplicate_enable", z);
                return;
            }
            case 4: {
                int i = SettingActivity.DEFAULT_VALUE;
                // Same inversion as kind 3: the event is logged when URL info is turned off.
                if (!z) {
                    LogUtils.logFirstOpenEvent(settingActivity, "fo_settings_url_info_off");
                }
                LogUtils.getPrefs(settingActivity).putBoolean("is_url_info", z);
                return;
            }
            // Any kind above 4, or a negative one, writes the clipboard key.
            default: {
                int i = SettingActivity.DEFAULT_VALUE;
                if (z) {
                    LogUtils.logFirstOpenEvent(settingActivity, "fo_settings_copy_on");
                }
                LogUtils.getPrefs(settingActivity).putBoolean("is_enable_clipboard", z);
                return;
            }
        }
    }
}
