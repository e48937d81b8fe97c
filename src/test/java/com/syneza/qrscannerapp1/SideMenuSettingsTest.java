/*
 * Robolectric tests for the side menu, the settings screen and the rating sheet. tap() waits a
 * second, clicks the view, runs the main looper again and returns the next intent the activity
 * started, or null. Each route is checked by the class, extra, action or data of that intent.
 * Settings toggles are checked in the saved preferences and again in a new settings screen that
 * reads them back. The theme test changes the global night mode, so it sets it back at the end.
 */
package com.syneza.qrscannerapp1;

import static com.syneza.qrscannerapp1.StartAppTest.next;
import static com.syneza.qrscannerapp1.StartAppTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeedbackBinding;
import app.databinding.ThemeSheetBinding;
import app.sheets.RatingBarBottomSheetFragment;
import app.sheets.ThemeSheet;

import com.syneza.qrscannerapp1.databinding.SettingBinding;
import com.syneza.qrscannerapp1.ui.activities.HistoryActivity;
import com.syneza.qrscannerapp1.ui.activities.NavigationActivity;
import com.syneza.qrscannerapp1.ui.activities.SettingActivity;
import com.syneza.qrscannerapp1.ui.activities.appLang.AppLanguagesActivity;
import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;

import databinding.ActivityNavigationBinding;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The side menu's routes, the settings screen, the rate-us sheet. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuSettingsTest {

    /** The app's double-tap guard keeps its last tap across tests, while the test clock starts again. */
    @Before
    public void forgetEarlierTaps() {
        app.util.AppActionsKt.setLastClickTime(0L);
    }

    /** Taps a view as a person would: after a pause, so the app's double-tap guard lets it through. */
    private static Intent tap(Activity activity, View view) {
        // The pause before the click keeps it outside the double-tap window, and the pause after
        // lets posted work start the next screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Null when the tap opened no screen, as for the rate button, which only shows a sheet.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("qrscannerapp1", 0);
    }

    @Test
    public void sideMenuOpensEachRoute() {
        NavigationActivity menu = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        show(menu);
        ActivityNavigationBinding b = (ActivityNavigationBinding) menu.getBinding();
        assertEquals(SettingActivity.class.getName(), tap(menu, b.settingsButton).getComponent().getClassName());
        Intent history = tap(menu, b.historyButton);
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        // The default passed is true, so a false result shows the history route puts
        // "is_favourite" = false explicitly.
        assertFalse(history.getBooleanExtra("is_favourite", true));
        assertTrue(tap(menu, b.favouritesButton).getBooleanExtra("is_favourite", false));
        assertEquals(CreateBarcodeQrCodeActivity.class.getName(), tap(menu, b.createButton).getComponent().getClassName());
        // Share goes through a chooser, so only the action is checked.
        assertEquals(Intent.ACTION_CHOOSER, tap(menu, b.shareButton).getAction());
        assertEquals("https://policies.example/first/home", tap(menu, b.primaryLinkButton).getDataString());
        assertEquals("https://policies.example/second/home", tap(menu, b.secondaryLinkButton).getDataString());
        tap(menu, b.rateButton);
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("Rate Sheet") instanceof RatingBarBottomSheetFragment);

        // The scan-image and scan buttons close the menu, so each is tapped on a new menu
        // activity.
        NavigationActivity scanImage = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        tap(scanImage, ((ActivityNavigationBinding) scanImage.getBinding()).scanImageButton);
        assertEquals(Activity.RESULT_OK, shadowOf(scanImage).getResultCode());
        // The menu returns RESULT_OK with "gallary_scan" set, so the screen that opened it can
        // start an image scan.
        assertTrue(shadowOf(scanImage).getResultIntent().getBooleanExtra("gallary_scan", false));
        assertTrue(scanImage.isFinishing());
        NavigationActivity scan = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        tap(scan, ((ActivityNavigationBinding) scan.getBinding()).scanButton);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void settingsSwitchesAreSavedAndReadBackThemeAndLanguageRowsWork() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        show(settings);
        SettingBinding b = settings.getBinding();
        // Each row is tapped once; tapping the row, not the switch, must toggle the setting.
        for (View row : new View[]{b.batchRow, b.beepRow, b.vibrationRow, b.duplicateRow, b.urlInfoRow, b.clipboardRow}) {
            tap(settings, row);
        }
        // These four keys start off, so one tap must store true for each.
        for (String key : new String[]{"is_batch_enabled", "is_beep_enabled", "is_vibration_enabled", "is_enable_clipboard"}) {
            assertTrue(key, prefs().getBoolean(key, false));
        }
        // The defaults passed are true, so false here means the duplicate and URL-info rows were
        // on and one tap stored false.
        assertFalse(prefs().getBoolean("is_duplicate_enable", true));
        assertFalse(prefs().getBoolean("is_url_info", true));
        // A new settings screen must show every switch in the state just stored.
        SettingBinding again = Robolectric.buildActivity(SettingActivity.class).setup().get().getBinding();
        assertTrue(again.batchSwitch.isChecked() && again.beepSwitch.isChecked() && again.vibrationSwitch.isChecked() && again.clipboardSwitch.isChecked());
        assertFalse(again.duplicateSwitch.isChecked() || again.urlInfoSwitch.isChecked());

        Intent language = tap(settings, b.languageRow);
        assertEquals(AppLanguagesActivity.class.getName(), language.getComponent().getClassName());
        // The language picker is opened with "onboarding" false, unlike the first-start route.
        assertFalse(language.getBooleanExtra("onboarding", true));

        tap(settings, b.themeButton);
        ThemeSheet sheet = (ThemeSheet) settings.getSupportFragmentManager().findFragmentByTag("theme_sheet");
        RecyclerView themes = ((ThemeSheetBinding) sheet.binding).themeRecyclerView;
        View dark = null;
        // Only rows already laid out are children, so the dark option is found by its shown title,
        // not by its position.
        for (int i = 0; i < themes.getChildCount(); i++) {
            View item = themes.getChildAt(i);
            if (settings.getString(R.string.dark).equals(((TextView) item.findViewById(R.id.tvOptionTitle)).getText().toString())) dark = item;
        }
        assertNotNull("dark row", dark);
        dark.performClick();
        ShadowLooper.idleMainLooper();
        // The stored theme value is "Dark", while the row and the settings text show the localized
        // dark string.
        assertEquals("Dark", prefs().getString("selected_theme", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(settings.getString(R.string.dark), b.themeText.getText().toString());
        // The default night mode is static and outlives this test, so it is set back to follow the
        // system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Opens the sheet from settings, taps the given star and submits; returns the screen the sheet opened. */
    private static Intent rate(int stars) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each call builds a new settings screen, so each rating starts from a fresh, unrated
        // sheet.
        tap(settings, settings.getBinding().rateButton);
        RatingBarBottomSheetFragment sheet = (RatingBarBottomSheetFragment) settings.getSupportFragmentManager().findFragmentByTag("Rate Sheet");
        FeedbackBinding b = (FeedbackBinding) sheet.binding;
        // Submit stays disabled until a star is tapped.
        assertFalse("submit waits for a rating", b.submitButton.isEnabled());
        // Stars are counted from 1, so the star for n is child n - 1 of the rating bar.
        b.ratingBar.getChildAt(stars - 1).performClick();
        assertTrue(b.submitButton.isEnabled());
        // The store prompt is shown for five stars and hidden for any lower rating.
        assertEquals(stars == 5 ? View.VISIBLE : View.GONE, b.storePrompt.getVisibility());
        Intent opened = tap(settings, b.submitButton);
        // Submitting clears "rate_pending" whatever the rating was.
        assertFalse(prefs().getBoolean("rate_pending", true));
        assertNotNull("nothing opened for " + stars + " stars", opened);
        return opened;
    }

    @Test
    public void rateSheetSendsALowRatingToFeedbackMailAndAHighOneToTheStore() {
        // Two stars open a mail send intent for feedback, and five stars open the store page.
        Intent mail = rate(2);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        Intent store = rate(5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id="));
    }
}
