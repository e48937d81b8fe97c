/*
 * Uses Robolectric to check three things: the remote-config values the app reads, the settings
 * screen's banner slot, and the loading dialog. It first gets the config from RemoteConfigHelper
 * and runs the main looper so queued work can finish before values are read. It then builds
 * SettingActivity and waits long enough for a banner attempt to end, with the slot gone. Last, it
 * asks twice for the pre-ad loading dialog and counts the LoadingDialogFragments that result.
 */
package com.syneza.qrscannerapp1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.util2.RemoteConfigHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dialogs.LoadingDialogFragment;
import kotlin.Unit;
import com.syneza.qrscannerapp1.databinding.SettingBinding;
import com.syneza.qrscannerapp1.ui.activities.SettingActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Remote-config values come from RemoteConfigHelper's defaults; a banner with no fill leaves its slot hidden. */
@RunWith(RobolectricTestRunner.class)
public class AdsRemoteConfigTest {

    @Test
    public void defaultsReachTheAppAndAnUnfilledBannerHidesItsSlot() {
        FirebaseRemoteConfig config = RemoteConfigHelper.getRemoteConfig();
        // Runs the main looper for one second so work that RemoteConfigHelper posted there can
        // finish before any value is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, config.getLong("scan_inter_count"));
        assertTrue(config.getBoolean("adaptive_banner_show"));
        assertFalse(config.getBoolean("app_open_show"));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBinding b = settings.getBinding();
        // Three seconds of main-looper time lets the banner attempt finish before the slot's
        // visibility is checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, b.adContainer.getVisibility());
        // A banner without fill must not close the settings screen.
        assertFalse(settings.isFinishing());

        // The loading dialog put up before an ad, asked for again while it shows, stays one dialog.
        settings.showDialogFragment(shown -> Unit.INSTANCE);
        // Running the looper here commits the first dialog's fragment transaction, so the second
        // request finds it already showing.
        ShadowLooper.idleMainLooper();
        settings.showDialogFragment(shown -> Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        // Counts only LoadingDialogFragment instances among the activity's fragments; any other
        // fragments are ignored.
        assertEquals(1, settings.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoadingDialogFragment).count());
    }
}
