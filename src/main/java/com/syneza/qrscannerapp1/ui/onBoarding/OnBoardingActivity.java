/*
 * Shows three onboarding pages in a ViewPager. Each page is an OnboardingItem built from fixed
 * string and drawable resources, with positions 0 to 2. All setup happens in initData: it builds
 * the page list, attaches an ActivityLiveData observer, then creates the adapter from the list and
 * sets it on the binding's viewPager. The back press handler only writes a log entry.
 */
package com.syneza.qrscannerapp1.ui.onBoarding;

import kotlin.collections.CollectionsKt;

import adapters.OnboardingAdapter;
import app.ui.callbacks.CallbackDispatcher;
import app.util.LogUtils;

import databinding.OnBoardingBinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import models.OnboardingItem;

import livedata.ActivityLiveData;

import app.scan.callbacks.ObserverWrapper;

import java.util.List;

import boarding.OnBoardingBindingInflater;

import listeners.OnboardingHost;

public final class OnBoardingActivity extends BaseActivity<OnBoardingBinding> implements OnboardingHost {
    /**
     * Built in initData from pages, and null until then.
     */
    public OnboardingAdapter adapter;
    /**
     * Ordered pages whose first constructor argument matches their index in the list.
     */
    public List pages;

    public OnBoardingActivity() {
        super(OnBoardingBindingInflater.INSTANCE);
    }

    @Override
    public final void clickListener() {
    }

    @Override
    public final void initData() {
        String string = getString(2131886546);
        String string2 = getString(2131886544);
        String string3 = getString(2131886464);
        int imageRes = 2131165508;
        // The first two pages share the same third string resource. Only the last page uses
        // different ones for all three texts.
        OnboardingItem obj0 = new OnboardingItem(0, imageRes, string, string2, string3);

        String string4 = getString(2131886542);
        String string5 = getString(2131886245);
        String string6 = getString(2131886464);
        imageRes = 2131165509;
        OnboardingItem obj1 = new OnboardingItem(1, imageRes, string4, string5, string6);

        String string7 = getString(2131886244);
        String string8 = getString(2131886292);
        String string9 = getString(2131886295);
        imageRes = 2131165510;
        OnboardingItem obj2 = new OnboardingItem(2, imageRes, string7, string8, string9);

        // listOf keeps the order obj0, obj1, obj2, which is the page order the adapter receives.
        this.pages = CollectionsKt.listOf(new OnboardingItem[]{obj0, obj1, obj2});

        LiveData liveData = new ActivityLiveData(this);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 29);

        // A lifecycle-bound observer, registered before the adapter is set.
        liveData.observe(this, new ObserverWrapper(callbackDispatcher, 1));

        List list = pages;
        // pages was just assigned a non-null list, so the adapter is always created here. The
        // activity is passed both as the second and the third argument.
        adapter = list != null ? new OnboardingAdapter(list, this, this) : null;

        OnBoardingBinding binding = getBinding();
        if (binding != null) {
            // Setting the adapter on viewPager is what makes the pages appear. This step is
            // skipped if the binding is absent.
            binding.viewPager.setAdapter(adapter);
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onBackPress() {
        // Unlike the create screens, this override does not call finish(). It only writes a debug
        // log under this tag.
        String TAG = "onBoardingBackpree";
        LogUtils.logDebug(TAG, "Onboardingacrtivity back press");
    }

    @Override
    public void onClick(View view) {
    }
}
