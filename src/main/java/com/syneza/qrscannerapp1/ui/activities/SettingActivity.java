/*
 * Shows and edits scanner preferences. initViews reads six boolean flags, the saved language name
 * and the saved theme from shared preferences into switches and labels. Each switch reports
 * changes through its own SettingToggleListener, indexed 0 to 5. Tapping any of the six rows flips
 * its switch, which fires that same listener, so row taps and switch taps share one path. Other
 * taps go through onClick after an isSingleClick check and open the theme sheet, the rating sheet,
 * browser pages, the share action, the premium screen or the language picker. onCreate observes a
 * LiveData tied to this activity, and updateThemeText turns the stored theme name into a localized
 * label.
 */
package com.syneza.qrscannerapp1.ui.activities;

import kotlin.Pair;

import app.ui.callbacks.CallbackDispatcher;

import callbacks.SettingsInitCallback;

import com.syneza.qrscannerapp1.databinding.SettingBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.activities.appLang.AppLanguagesActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import livedata.ActivityLiveData;

import app.scan.callbacks.ActivitySettingInflater;
import app.scan.callbacks.DelegateHolder;
import app.scan.callbacks.SettingToggleListener;
import app.scan.callbacks.SettingsClickListener;

import app.util.AppActionsKt;
import app.util.LogUtils;

import app.sheets.RatingBarBottomSheetFragment;
import app.sheets.ThemeSheet;

import app.util2.DialogHelper;

import listeners.ThemeChangeListener;

import java.util.Objects;

/**
 * Typed to SettingBinding, so getBinding needs no cast here, unlike in NavigationActivity.
 */
public final class SettingActivity extends BaseActivity<SettingBinding> implements ThemeChangeListener {
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = 0;

    public SettingActivity() {
        super(ActivitySettingInflater.INSTANCE);
    }

    @Override
    public final void clickListener() {
        SettingBinding binding = getBinding();
        if (binding != null) {
            binding.backButton.setOnClickListener(this);
            binding.batchRow.setOnClickListener(this);
            binding.beepRow.setOnClickListener(this);
            binding.vibrationRow.setOnClickListener(this);
            binding.duplicateRow.setOnClickListener(this);
            binding.urlInfoRow.setOnClickListener(this);
            binding.clipboardRow.setOnClickListener(this);
            binding.languageRow.setOnClickListener(this);
            binding.themeButton.setOnClickListener(this);
            binding.primaryLinkButton.setOnClickListener(this);
            binding.secondaryLinkButton.setOnClickListener(this);
            binding.rateButton.setOnClickListener(this);
            binding.shareButton.setOnClickListener(this);
            // The premium card goes to this activity's onClick, which opens the premium screen.
            binding.premiumCard.setOnClickListener(this);
            // Each switch gets its own SettingToggleListener built with this activity and an index
            // in row order: batch 0, beep 1, vibration 2, duplicate 3, URL info 4, clipboard 5.
            // The index is the only thing that tells the six listeners apart.
            binding.batchSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 0));
            binding.beepSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 1));
            binding.vibrationSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 2));
            binding.duplicateSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 3));
            binding.urlInfoSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 4));
            binding.clipboardSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 5));
        }
    }

    @Override
    public final void initData() {
        SettingBinding binding = getBinding();
        if (binding != null) {
            // actionRow gets a SettingsInitCallback of its own rather than this activity, so its
            // taps never reach onClick.
            binding.actionRow.setOnClickListener(new SettingsInitCallback(this, 4));
        }
    }

    @Override
    public final void initViews() {
        SettingBinding binding = getBinding();
        if (binding != null) {
            statusBarMargin(binding.topBar);
        }
        // Logs a first-open event each time the views are set up.
        LogUtils.logFirstOpenEvent(this, "fo_settings_shown");
        SettingBinding binding2 = getBinding();
        if (binding2 != null) {
            // Defaults when a key is missing: batch, beep, vibration and clipboard start off,
            // while duplicate and URL info start on. The language label is given null when no name
            // is stored.
            SharedPreferences prefs = (SharedPreferences) LogUtils.getPrefs(this).sharedPreferences;
            binding2.batchSwitch.setChecked(prefs.getBoolean("is_batch_enabled", false));
            binding2.beepSwitch.setChecked(prefs.getBoolean("is_beep_enabled", false));
            binding2.vibrationSwitch.setChecked(prefs.getBoolean("is_vibration_enabled", false));
            binding2.duplicateSwitch.setChecked(prefs.getBoolean("is_duplicate_enable", true));
            binding2.urlInfoSwitch.setChecked(prefs.getBoolean("is_url_info", true));
            binding2.clipboardSwitch.setChecked(prefs.getBoolean("is_enable_clipboard", false));
            binding2.languageText.setText(prefs.getString("language_name", null));
            // The theme label comes from a separate key, read in updateThemeText.
            updateThemeText();
        }
    }

    @Override
    public final void onBackPress() {
        // A plain finish, without the slide transition that NavigationActivity plays.
        finish();
    }

    public void onClick(View view) {
        if (AppActionsKt.isSingleClick(this)) {
            SettingBinding binding = getBinding();
            if (binding != null) {
                if (Objects.equals(view, binding.backButton)) {
                    finish();
                } else if (Objects.equals(view, binding.themeButton)) {
                    ThemeSheet themeSheet = new ThemeSheet();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    DialogHelper.showDialog(themeSheet, supportFragmentManager, "theme_sheet");
                } else if (Objects.equals(view, binding.primaryLinkButton)) {
                    AppActionsKt.openInBrowser(this, "https://policies.example/first/home");
                } else if (Objects.equals(view, binding.rateButton)) {
                    RatingBarBottomSheetFragment bottomSheet = new RatingBarBottomSheetFragment();
                    FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                    DialogHelper.showDialog(bottomSheet, supportFragmentManager2, "Rate Sheet");
                } else if (Objects.equals(view, binding.secondaryLinkButton)) {
                    AppActionsKt.openInBrowser(this, "https://policies.example/second/home");
                } else if (Objects.equals(view, binding.shareButton)) {
                    AppActionsKt.shareApp(this);
                } else if (Objects.equals(view, binding.batchRow)) {
                    // Flipping the switch here fires its OnCheckedChangeListener just as tapping
                    // the switch would, because setChecked notifies on a real state change. For
                    // example, an off batch switch turns on and its index-0 listener is told it is
                    // checked.
                    SwitchCompat batchSwitch = binding.batchSwitch;
                    batchSwitch.setChecked(!batchSwitch.isChecked());
                } else if (Objects.equals(view, binding.beepRow)) {
                    SwitchMaterial beepSwitch = binding.beepSwitch;
                    beepSwitch.setChecked(!beepSwitch.isChecked());
                } else if (Objects.equals(view, binding.premiumCard)) {
                    Log.d("PremiumCardClick", "card click");
                    // Opens the premium screen; the debug log line only marks the tap.
                    startActivity(new Intent(this, PremiumActivity.class));
                } else if (Objects.equals(view, binding.vibrationRow)) {
                    SwitchCompat vibrationSwitch = binding.vibrationSwitch;
                    vibrationSwitch.setChecked(!vibrationSwitch.isChecked());
                } else if (Objects.equals(view, binding.duplicateRow)) {
                    SwitchCompat duplicateSwitch = binding.duplicateSwitch;
                    duplicateSwitch.setChecked(!duplicateSwitch.isChecked());
                } else if (Objects.equals(view, binding.urlInfoRow)) {
                    SwitchCompat urlInfoSwitch = binding.urlInfoSwitch;
                    urlInfoSwitch.setChecked(!urlInfoSwitch.isChecked());
                } else if (Objects.equals(view, binding.clipboardRow)) {
                    SwitchCompat clipboardSwitch = binding.clipboardSwitch;
                    clipboardSwitch.setChecked(!clipboardSwitch.isChecked());
                } else if (Objects.equals(view, binding.languageRow)) {
                    // Same typed extras loop as in NavigationActivity. The single pair, onboarding
                    // with false, takes the Boolean branch, so AppLanguagesActivity receives
                    // onboarding=false.
                    Pair[] extras = new Pair[1];
                    extras[0] = new Pair("onboarding", Boolean.FALSE);
                    Intent intent = new Intent(this, AppLanguagesActivity.class);
                    for (Pair pair : extras) {
                        String str = (String) pair.getFirst();
                        Object value = pair.getSecond();
                        if (value instanceof Integer) {
                            intent.putExtra(str, ((Number) value).intValue());
                        } else if (value instanceof String) {
                            intent.putExtra(str, (String) value);
                        } else if (value instanceof Boolean) {
                            intent.putExtra(str, ((Boolean) value).booleanValue());
                        } else if (value instanceof Float) {
                            intent.putExtra(str, ((Number) value).floatValue());
                        } else if (value instanceof Double) {
                            intent.putExtra(str, ((Number) value).doubleValue());
                        } else if (value instanceof Long) {
                            intent.putExtra(str, ((Number) value).longValue());
                        }
                    }
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The LiveData is built from this activity and observed with it as lifecycle owner. The
        // observer therefore gets updates only while the activity is at least started, and it is
        // removed on destroy. The CallbackDispatcher is wrapped in a DelegateHolder so that it can
        // act as the Observer.
        ActivityLiveData themeLiveData = new ActivityLiveData(this);
        CallbackDispatcher observer = new CallbackDispatcher(this, 3);
        themeLiveData.observe(this, new DelegateHolder(observer, 2));
    }

    public final void updateThemeText() {
        // A missing key falls back to System Default. System Default maps to devise_default, Dark
        // maps to dark, and every other value, unrecognized ones included, maps to light; a stored
        // Light, for example, shows R.string.light.
        String savedTheme = LogUtils.getPrefs(this).getString("selected_theme", "System Default");
        String string;
        string = savedTheme.equals("System Default") ? getString(R.string.devise_default) : savedTheme.equals("Dark") ? getString(R.string.dark) : getString(R.string.light);
        SettingBinding binding = getBinding();
        if (binding != null) {
            // The label is set only when the binding and its themeText view are non-null.
            TextView textView = binding.themeText;
            if (textView != null) {
                textView.setText(string);
            }
        }
    }
}
