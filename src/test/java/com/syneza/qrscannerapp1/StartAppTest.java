/*
 * Tests how the app starts and holds helpers the other test classes share. show() prints the
 * activity's visible views that have an app id or text, for reading in the test log. next() runs
 * the main looper ahead ten seconds and returns the next screen the activity started, failing if
 * there is none. The start test runs the splash twice: once on a first start, and again after the
 * onboarding flag is set.
 */
package com.syneza.qrscannerapp1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.appLang.AppLanguagesActivity;
import com.syneza.qrscannerapp1.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from its launcher, routes a first start to the language picker, a later one to scanning. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    /** Prints the activity and the views it shows, as a person would see them. */
    static void show(Activity activity) {
        System.out.println("Showing " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Ids whose top byte is 0x7f are the app's own resources, so only those get an entry name
        // and framework ids are left out.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither an app id nor text are not printed, but their children are still
        // visited.
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    static Intent next(Activity activity) {
        // Ten seconds covers delayed starts such as the splash screen's before the started intent
        // is read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened after " + activity.getClass().getSimpleName(), intent);
        return intent;
    }

    @Test
    public void firstStartOpensTheLanguagePickerThenLaterStartsOpenScanning() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // The splash writes "first_user" as true on a first start.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("qrscannerapp1", 0).getBoolean("first_user", false));
        Intent intent = next(splash);
        assertEquals(AppLanguagesActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("onboarding", false));

        // Once "onBoarding" is true, the next splash skips the language picker and opens scanning.
        RuntimeEnvironment.getApplication().getSharedPreferences("qrscannerapp1", 0).edit().putBoolean("onBoarding", true).commit();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainScanActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
