/*
 * Small logging and analytics helpers: error and debug lines go to Logcat, and logFirstOpenEvent
 * sends a Firebase Analytics event only while the first_user preference is true.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import app.prefs.SettingsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class LogUtils {
    public static final void logError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.e("TestLog", msg);
    }

    /**
     * Each call builds a new SettingsHolder around the given context.
     */
    public static final SettingsHolder getPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return new SettingsHolder(context);
    }

    public static final void logDebug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
    }

    public static final void logFirstOpenEvent(Context context, String eventName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SharedPreferences preferences = (SharedPreferences) getPrefs(context).sharedPreferences;
        // The flag defaults to true when absent, and this method never writes it, so the event is
        // sent on every call until first_user is stored as false. The bundle holds eventName as
        // both key and value.
        if (preferences.getBoolean("first_user", true)) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            Bundle bundle = BundleKt.bundleOf(new Pair(eventName, eventName));
            instance.logEvent(eventName, bundle);
            return;
        }
        logError("Not first time");
    }
}
