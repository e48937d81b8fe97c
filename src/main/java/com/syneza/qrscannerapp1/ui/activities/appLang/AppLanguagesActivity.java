/*
 * Shows a list of app languages, lets the user pick one, saves it and restarts into the right
 * screen. initData reads the saved code and name, builds the adapter and marks the saved language
 * through refreshLanguages. The fields selectedLanguageCode and selectedLanguageName are shared
 * state that onClick reads when the switch button is pressed. The fromOnboarding flag, taken from
 * the launching intent, decides whether leaving goes to OnBoardingActivity or just finishes.
 */
package com.syneza.qrscannerapp1.ui.activities.appLang;

import common.SortComparator;

import kotlin.collections.CollectionsKt;

import app.ui.adapters.ThemeAdapter;

import databinding.ActivityAppLanguagesBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SettingsHolder;

import app.scan.callbacks.DelegateHolder;

import app.util2.AppUtils;

import language.LanguageItem;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.ui.onBoarding.OnBoardingActivity;

import livedata.ActivityLiveData;

import applanguages.AppLanguagesLayout;
import applanguages.ItemCallback;

import app.util.AppActionsKt;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppLanguagesActivity extends BaseActivity<ActivityAppLanguagesBinding> {

    /**
     * Null until initData loads it; each refreshLanguages call replaces it with a new list of
     * copied items.
     */
    public List appLanguages;
    /**
     * The initial "en" and "English" values are only fallbacks: initData passes them as defaults
     * to the preference lookups, so they apply only when nothing was saved.
     */
    public String selectedLanguageCode = "en";
    public String selectedLanguageName = "English";
    /**
     * Read from the "onboarding" intent extra, false when the extra is absent; exitScreen and the
     * switch button both branch on it.
     */
    public boolean fromOnboarding;
    public ThemeAdapter languageAdapter;
    public static final int initialPosition = 0;

    public AppLanguagesActivity() {
        super(AppLanguagesLayout.LAYOUT);
    }

    @Override
    public final void clickListener() {
        ActivityAppLanguagesBinding activityAppLanguagesBinding = (ActivityAppLanguagesBinding) getBinding();
        if (activityAppLanguagesBinding != null) {
            activityAppLanguagesBinding.switchLanguageBtn.setOnClickListener(this);
            activityAppLanguagesBinding.backIcon.setOnClickListener(this);
        }
    }

    @Override
    public final void initData() {
        this.fromOnboarding = getIntent().getBooleanExtra("onboarding", false);
        SettingsHolder namePrefs = LogUtils.getPrefs(this);
        String defaultName = this.selectedLanguageName;
        this.selectedLanguageName = namePrefs.getString("language_name", defaultName);
        SettingsHolder codePrefs = LogUtils.getPrefs(this);
        String defaultCode = this.selectedLanguageCode;
        this.selectedLanguageCode = codePrefs.getString("language_code", defaultCode);
        // The adapter must exist before refreshLanguages runs on the next lines, because
        // refreshLanguages throws when languageAdapter is null.
        this.languageAdapter = new ThemeAdapter(new ItemCallback(this, 1));
        this.appLanguages = AppUtils.getLanguages();
        // Passing true sorts the list as well as marking the item whose code matches the saved
        // code.
        refreshLanguages(true);
        ActivityAppLanguagesBinding activityAppLanguagesBinding = (ActivityAppLanguagesBinding) getBinding();
        if (activityAppLanguagesBinding != null) {
            RecyclerView recyclerView = activityAppLanguagesBinding.languageRecyclerview;
            ThemeAdapter themeAdapter = this.languageAdapter;
            if (themeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appLanguageAdapter");
                throw null;
            }
            recyclerView.setAdapter(themeAdapter);
            ThemeAdapter adapter = this.languageAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appLanguageAdapter");
                throw null;
            }
            List<LanguageItem> listAppLanguages = this.appLanguages;
            if (listAppLanguages == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listAppLanguages");
                throw null;
            }
            // refreshLanguages already set these items, but they are set again here after the
            // adapter is attached to the RecyclerView.
            adapter.items = listAppLanguages;
            adapter.refresh();
        }
        // The back button is hidden when the screen is part of onboarding
        if (this.fromOnboarding) {
            ActivityAppLanguagesBinding onboardingBinding = (ActivityAppLanguagesBinding) getBinding();
            if (onboardingBinding != null) {
                onboardingBinding.backIcon.setVisibility(8);
            }
        }
    }

    @Override
    public final void initViews() {
        initData();
        clickListener();
    }

    @Override
    public final void onBackPress() {
        exitScreen();
    }

    @Override
    public void onClick(final View view) {
        // Both buttons do nothing unless isSingleClick returns true.
        if (AppActionsKt.isSingleClick(this)) {
            ActivityAppLanguagesBinding activityAppLanguagesBinding = (ActivityAppLanguagesBinding) getBinding();
            if (activityAppLanguagesBinding != null) {
                if (Intrinsics.areEqual(view, activityAppLanguagesBinding.backIcon)) {
                    exitScreen();
                } else if (Intrinsics.areEqual(view, activityAppLanguagesBinding.switchLanguageBtn)) {
                    SettingsHolder prefs = LogUtils.getPrefs(this);
                    String defaultCode = this.selectedLanguageCode;
                    // Only save and restart when a different language was chosen
                    if (!Intrinsics.areEqual(this.selectedLanguageCode, prefs.getString("language_code", defaultCode))) {
                        SettingsHolder settings = LogUtils.getPrefs(this);
                        settings.putString("language_code", this.selectedLanguageCode);
                        settings.putString("language_name", this.selectedLanguageName);
                        // The code and name are stored first, then the language is applied and
                        // showLanguageScreen is cleared.
                        settings.setLanguage(this, this.selectedLanguageCode);
                        settings.putBoolean("showLanguageScreen", false);
                        if (this.fromOnboarding) {
                            startActivity(new Intent(this, OnBoardingActivity.class));
                            return;
                        }
                        // The new main screen is started before finishAffinity closes this task's
                        // activities, so the chosen language is shown on a freshly created main
                        // screen.
                        Intent intent = new Intent(this, MainScanActivity.class);
                        intent.addFlags(67141632);
                        startActivity(intent);
                        finishAffinity();
                        return;
                    }
                    exitScreen();
                }
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ActivityLiveData activityLiveData = new ActivityLiveData(this);
        final DelegateHolder observer = new DelegateHolder(new ItemCallback(this, 0), 3);
        activityLiveData.observe(this, observer);
    }

    /**
     * Back press, the back icon and an unchanged language all end here, and each of them clears
     * showLanguageScreen.
     */
    public final void exitScreen() {
        SettingsHolder prefs = LogUtils.getPrefs(this);
        prefs.putBoolean("showLanguageScreen", false);
        if (this.fromOnboarding) {
            startActivity(new Intent(this, OnBoardingActivity.class));
            finish();
            return;
        }
        finish();
    }

    // Rebuilds the list with the selected language marked, optionally sorting it
    public final void refreshLanguages(boolean sort) {
        String selectedCode = this.selectedLanguageCode;
        List<LanguageItem> listAppLanguages = this.appLanguages;
        if (listAppLanguages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAppLanguages");
            throw null;
        }
        Iterable iterable = (Iterable) listAppLanguages;
        // Initial capacity is the source size, or 10 if the size cannot be read.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            LanguageItem languageItem = (LanguageItem) iterator.next();
            // Each item is copied with its selected flag recomputed from the code; with "de"
            // selected only items coded "de" get true, and if no code matches, none are marked.
            boolean equals = languageItem.code.equals(selectedCode);
            String name = languageItem.name;
            String code = languageItem.code;
            arrayList.add(new LanguageItem(name, languageItem.icon, code, equals));
        }
        this.appLanguages = arrayList;
        if (sort) {
            // The sorted copy replaces the list; with sort false the order of the source list is
            // kept.
            this.appLanguages = CollectionsKt.sortedWith(arrayList, new SortComparator(6));
        }
        // Calling this before initData has created the adapter throws here.
        ThemeAdapter themeAdapter = this.languageAdapter;
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLanguageAdapter");
            throw null;
        }
        List<LanguageItem> updatedLanguages = this.appLanguages;
        if (updatedLanguages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAppLanguages");
            throw null;
        }
        themeAdapter.items = updatedLanguages;
        themeAdapter.refresh();
    }

}
