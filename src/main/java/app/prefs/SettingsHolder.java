package app.prefs;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import app.util.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's settings, kept in the SharedPreferences file "qrscannerapp1". MyApp sets the shared
 * instance preferences in attachBaseContext; every activity reads its language from it.
 */
public final class SettingsHolder {
    public static SettingsHolder preferences;
    public final SharedPreferences sharedPreferences;

    public SettingsHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("qrscannerapp1", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.sharedPreferences = sharedPreferences;
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "data");
        this.sharedPreferences.edit().putString(
                key, value).apply();
    }

    public final String getString(String key,
            String             value) {
        Intrinsics.checkNotNullParameter(value, "defaultValue");
        return String.valueOf(
                this.sharedPreferences.getString(key,
                                                 value));
    }

    public final void putBoolean(String key,
            boolean                      flag) {
        this.sharedPreferences.edit().putBoolean(
                key, flag).apply();
    }

    public final void setLanguage(ContextWrapper contextWrapper,
            String                               language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.sharedPreferences.edit().putString(
                "language_code", language).apply();
        LocaleUtils.setLocale(contextWrapper, language);
    }
}
