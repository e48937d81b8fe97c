/*
 * Sets up the application: it builds and resolves the Hilt component, installs a settings holder
 * as soon as the base context attaches, and on creation runs a fixed chain of startup steps. In
 * order, onCreate may adopt the device language if it is in the supported list, applies the saved
 * theme, lengthens the click delay on devices under 1 GB of memory, starts a remote config fetch,
 * copies a stored flag into the banner state and records whether this is a first launch. Each
 * configuration change reapplies the stored language code.
 */
package com.syneza.qrscannerapp1.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.di.ComponentFactory
import app.navigation.support.AdState
import app.prefs.SettingsHolder
import app.ui.callbacks.AppComponent
import app.ui.callbacks.CallbackDispatcher
import app.util.LocaleUtils
import app.util.LogUtils
import app.util.singleClickDelay
import app.util2.AppUtils
import app.util2.RemoteConfigHelper
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale

class MyApp : Application(), GeneratedComponentManager<Any> {
  /**
   * The component manager is built from a factory given this application, and generatedComponent
   * simply delegates to it.
   */
  private val componentManager: ApplicationComponentManager = ApplicationComponentManager(ComponentFactory(this))
  override fun generatedComponent(): Any = componentManager.generatedComponent()
  /**
   * Guards the component cast in initComponent so it happens only on the first call.
   */
  private var initialized = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so the holder is in place before any startup
        // step reads settings.
        SettingsHolder.preferences = SettingsHolder(base)
    }

    fun applyNightMode() {

        // Maps the stored theme: "Dark" gives night mode, any other value except "System Default"
        // (such as "Light") gives day mode, and a missing key or "System Default" follows the
        // system.
        val theme = LogUtils.getPrefs(this).getString("selected_theme", "System Default")
        if (theme != "System Default") {

            if (LogUtils.getPrefs(this).getString("selected_theme", "System Default") == "Dark") {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

    }

    // Resolves the component once, then runs the platform onCreate
    fun initComponent() {
        if (!initialized) {
            initialized = true
            // The cast forces the component to be created and throws ClassCastException if it is
            // not an AppComponent; the result itself is not kept.
            componentManager.generatedComponent() as AppComponent
        }
        super.onCreate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the saved language after a configuration change, using "en" when none is
        // stored.
        LocaleUtils.setLocale(
            this,
            LogUtils.getPrefs(this).sharedPreferences.getString("language_code", "en").toString()
        )
    }

    override fun onCreate() {
        // Must come first, because initComponent is what runs the platform onCreate.
        initComponent()


        // Detection runs on every start while "showLanguageScreen" stays true, because nothing
        // here clears that flag.
        val sharedPref = LogUtils.getPrefs(this)

        // Check if the flag is enabled
        if (sharedPref.sharedPreferences.getBoolean("showLanguageScreen", true)) {
            // Detect system language (fallback to the default locale, then "en")
            val systemLang = resources.configuration.locales[0]
                ?: Locale.getDefault()
            // Only the language part is compared, so a French locale for Canada gives "fr"; if no
            // supported entry has that code, nothing is saved.
            val systemLangCode = systemLang?.language ?: "en"

            // Find matching language in available languages
            val matchingLanguage = AppUtils.getLanguages().firstOrNull { it.code == systemLangCode }

            // If system language is supported, update and use it
            if (matchingLanguage != null) {
                val langCode = matchingLanguage.code

                // Save detected language
                sharedPref.putString("language_code", langCode)
                sharedPref.putString("language_name", matchingLanguage.name)

                // Apply language
                sharedPref.setLanguage(this, langCode)
            }
        }

        applyNightMode()
        val activityManager = this
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // A device reporting 805306368 bytes gives 0.75 GB, which is below 1, so singleClickDelay
        // becomes 1000; a 3 GB device leaves it unchanged.
        val totalMemoryGB = memoryInfo.totalMem / (1024.0 * 1024 * 1024) // Convert bytes to GB

        if (totalMemoryGB < 1) {
            singleClickDelay = 1000
        }

        RemoteConfigHelper.fetchConfig(CallbackDispatcher(this, 0))
        // The banner is enabled exactly when "rate_pending" is true, or when that key was never
        // written.
        AdState.bannerEnabled = LogUtils.getPrefs(this).sharedPreferences.getBoolean("rate_pending", true)
        // On the first launch the key is absent, so true is written; every later launch finds the
        // key and writes false.
        if (LogUtils.getPrefs(this).sharedPreferences.contains("first_user")) {
            LogUtils.getPrefs(this).putBoolean("first_user", false)

        } else {
            LogUtils.getPrefs(this).putBoolean("first_user", true)

        }

    }
}
