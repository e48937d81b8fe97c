/*
 * Checks the language picker and the onboarding pages under Robolectric. It reads the outcomes
 * from the qrscannerapp1 shared preferences, the default Locale and the next started activity.
 * choose builds the picker with an onboarding extra, finds rows by scrolling one position at a
 * time, taps a language and confirms with the switch button. The second test steps through the
 * three pages and then starts the splash screen, to show that the stored onBoarding flag now
 * routes it to the scan screen.
 */
package com.syneza.qrscannerapp1;

import static com.syneza.qrscannerapp1.StartAppTest.next;
import static com.syneza.qrscannerapp1.StartAppTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.activities.appLang.AppLanguagesActivity;
import com.syneza.qrscannerapp1.ui.onBoarding.OnBoardingActivity;
import com.syneza.qrscannerapp1.ui.splash.SplashActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The language picker, then the three onboarding pages. */
@RunWith(RobolectricTestRunner.class)
public class LanguageOnboardingTest {

    /** The app's double-tap guard keeps its last tap across tests, while the test clock starts again. */
    @Before
    public void forgetEarlierTaps() {
        // Resetting before each test keeps the first tap of the test from being dropped.
        app.util.AppActionsKt.setLastClickTime(0L);
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; the name must match the preferences file the app writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("qrscannerapp1", 0);
    }

    /** The row of the list that shows the given name, after scrolling to it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, String name) {
        // Only bound positions have a holder, so each position is scrolled to and idled before the
        // lookup. Unbound positions return null and are skipped. If no row has the name, an
        // AssertionError fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && name.equals(((TextView) holder.itemView.findViewById(R.id.tvOptionTitle)).getText().toString())) return holder;
        }
        throw new AssertionError("no row " + name);
    }

    private static AppLanguagesActivity choose(boolean onboarding, String name) {
        AppLanguagesActivity picker = Robolectric.buildActivity(AppLanguagesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppLanguagesActivity.class).putExtra("onboarding", onboarding)).setup().get();
        show(picker);
        RecyclerView list = picker.getBinding().languageRecyclerview;
        assertTrue("current language marked", ((RadioButton) row(list, "English").itemView.findViewById(R.id.rbOptionSelected)).isChecked());
        row(list, name).itemView.performClick();
        // The row is found again after the click, so the check reads the holder as bound after the
        // change.
        assertTrue(((RadioButton) row(list, name).itemView.findViewById(R.id.rbOptionSelected)).isChecked());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        picker.getBinding().switchLanguageBtn.performClick();
        return picker;
    }

    @Test
    public void choosingALanguageSavesAndAppliesItThenGoesOnToOnboardingOrTheMainScreen() {
        AppLanguagesActivity first = choose(true, "Fran\u00e7ais");
        assertEquals("fr", prefs().getString("language_code", null));
        assertEquals("Fran\u00e7ais", prefs().getString("language_name", null));
        // Choosing a language also changes the default Locale of the test JVM to French.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(OnBoardingActivity.class.getName(), next(first).getComponent().getClassName());

        // commit writes at once, so the next picker sees English as the current language.
        prefs().edit().putString("language_code", "en").putString("language_name", "English").commit();
        AppLanguagesActivity later = choose(false, "Deutsch");
        assertEquals("de", prefs().getString("language_code", null));
        assertEquals(MainScanActivity.class.getName(), next(later).getComponent().getClassName());
        // Outside onboarding, the picker finishes itself after starting the main screen.
        assertTrue(later.isFinishing());
    }

    @Test
    public void onboardingPagesGoNextThenGetStartedRecordsItSoTheNextStartOpensScanning() {
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // A ViewPager2's first child is its inner RecyclerView, whose holders are the page views.
        RecyclerView pages = (RecyclerView) onBoarding.getBinding().viewPager.getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        // Each pass idles until the pager sits on the expected page, then taps that page's Next
        // button. The third tap, on the last page, ends onboarding.
        for (int page = 0; page < 3; page++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(page, onBoarding.getBinding().viewPager.getCurrentItem());
            show(onBoarding);
            pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.btnOnboardingNext).performClick();
        }
        assertTrue(prefs().getBoolean("onBoarding", false));
        Intent premium = next(onBoarding);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        // Onboarding leads on to the premium screen with the onboarding extra set, and the
        // onboarding screen finishes.
        assertTrue(premium.getBooleanExtra("onboarding", false));
        assertTrue(onBoarding.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With onBoarding now true, the splash routes straight to the scan screen.
        assertEquals(MainScanActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
