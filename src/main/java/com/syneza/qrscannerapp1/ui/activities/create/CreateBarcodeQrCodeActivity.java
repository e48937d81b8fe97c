/*
 * Lets the user choose a QR code type or a barcode format to create, and shows a premium button.
 * The constructor registers a Hilt injector for when a context becomes available and sets up a
 * lazy view model fed by three CreateActivityProvider producers. initData builds two fixed menu
 * lists and hands each to its own MenuAdapter, with CreateTypeListener 0 for QR types and 1 for
 * barcode formats. initViews shows or hides the premium button and updates the static
 * InterstitialCounter fields, which other screens can also read.
 */
package com.syneza.qrscannerapp1.ui.activities.create;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.collections.CollectionsKt;

import app.ui.adapters.MenuAdapter;

import databinding.ActivityCreateBarcodeQrCodeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.ActivityInjector;
import ads.InterstitialCounter;
import app.scan.callbacks.DelegateHolder;
import app.util.AppActionsKt;
import app.util2.AppUtils;
import app.util2.RemoteConfigHelper;

import creation.CreateActivityProvider;
import creation.CreateBarcodeLayout;
import barcode.creation.CreateTypeListener;

import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import livedata.ActivityLiveData;

import java.util.List;
import menu.CreateMenuItem;

public final class CreateBarcodeQrCodeActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Lazy, so the view model is created only on first access, through the producers passed in the
     * constructor.
     */
    public final ViewModelLazy viewModel;
    public MenuAdapter qrTypeAdapter;
    public List qrCodeTypes;
    public MenuAdapter barcodeAdapter;
    public List barcodeFormats;
    public static final int defaultPosition = 0;
    /**
     * Volatile, so the double-checked locking in generatedComponent never exposes a half-built
     * manager; componentManagerLock is the monitor used there.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public CreateBarcodeQrCodeActivity() {
        super(CreateBarcodeLayout.LAYOUT);
        addOnContextAvailableListener(new ActivityInjector(this, 5));
        CreateActivityProvider factoryProducer = new CreateActivityProvider(this, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class);
        CreateActivityProvider storeProducer = new CreateActivityProvider(this, 1);
        CreateActivityProvider extrasProducer = new CreateActivityProvider(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order, so provider 1
        // supplies the store, 0 the factory and 2 the extras.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists. The second check, done under the
        // lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void clickListener() {
        ActivityCreateBarcodeQrCodeBinding binding = (ActivityCreateBarcodeQrCodeBinding) getBinding();
        if (binding != null) {
            binding.closeBtn.setOnClickListener(this);
            binding.premiumBtn.setOnClickListener(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so the lazy view model can be
        // built with its injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initData() {
        ActivityCreateBarcodeQrCodeBinding binding = (ActivityCreateBarcodeQrCodeBinding) getBinding();
        if (binding != null) {
            statusBarMargin(binding.mainRoot);
        }
        // Eleven QR types, each with an icon resource, a label and a key string; the keys are
        // passed to the menu items as written, including mixed case.
        this.qrCodeTypes = CollectionsKt.listOf(new CreateMenuItem[]{new CreateMenuItem(2131165453, getString(2131886188), "clipboard"), new CreateMenuItem(2131165463, getString(2131886595), "url"), new CreateMenuItem(2131165462, getString(2131886579), "Text"), new CreateMenuItem(2131165454, getString(2131886215), "Contact"), new CreateMenuItem(2131165455, getString(2131886247), "Email"), new CreateMenuItem(2131165461, getString(2131886567), "SMS"), new CreateMenuItem(2131165456, getString(2131886293), "Geo"), new CreateMenuItem(2131165458, getString(2131886499), "Phone"), new CreateMenuItem(2131165452, getString(2131886156), "Calendar"), new CreateMenuItem(2131165464, getString(2131886605), "Wifi"), new CreateMenuItem(2131165457, getString(2131886452), "My_Qr")});
        // Twelve barcode formats that all share one icon resource and differ only by label and
        // key.
        this.barcodeFormats = CollectionsKt.listOf(new CreateMenuItem[]{new CreateMenuItem(2131165429, getString(2131886243), "EAN_8"), new CreateMenuItem(2131165429, getString(2131886242), "EAN_13"), new CreateMenuItem(2131165429, getString(2131886591), "UPC-E"), new CreateMenuItem(2131165429, getString(2131886590), "UPC-A"), new CreateMenuItem(2131165429, getString(2131886193), "Code_93"), new CreateMenuItem(2131165429, getString(2131886192), "Code_39"), new CreateMenuItem(2131165429, getString(2131886191), "Code_128"), new CreateMenuItem(2131165429, getString(2131886323), "ITF"), new CreateMenuItem(2131165429, getString(2131886496), "PDF417"), new CreateMenuItem(2131165429, getString(2131886189), "Codabar"), new CreateMenuItem(2131165429, getString(2131886231), "Data_Matrix"), new CreateMenuItem(2131165429, getString(2131886136), "Aztec")});
        CreateTypeListener createTypeListener = new CreateTypeListener(this, 0);
        // Both adapters start at position 0.
        this.qrTypeAdapter = new MenuAdapter(createTypeListener, defaultPosition);
        CreateTypeListener barcodeTypeListener = new CreateTypeListener(this, 1);
        this.barcodeAdapter = new MenuAdapter(barcodeTypeListener, defaultPosition);
        ActivityCreateBarcodeQrCodeBinding listBinding = (ActivityCreateBarcodeQrCodeBinding) getBinding();
        if (listBinding != null) {
            MenuAdapter menuAdapter = this.qrTypeAdapter;
            // The null checks pass because both adapters were assigned just above.
            if (menuAdapter != null) {
                List list = this.qrCodeTypes;
                Intrinsics.checkNotNull(list);
                menuAdapter.items = list;
                menuAdapter.notifyDataSetChanged();
            }
            MenuAdapter formatAdapter = this.barcodeAdapter;
            if (formatAdapter != null) {
                List formats = this.barcodeFormats;
                Intrinsics.checkNotNull(formats);
                formatAdapter.items = formats;
                formatAdapter.notifyDataSetChanged();
            }
            // The adapters are attached only after their items are set.
            listBinding.qrCodeRecyclerview.setAdapter(this.qrTypeAdapter);
            listBinding.barcodeRecyclerview.setAdapter(this.barcodeAdapter);
        }
    }

    @Override
    public final void initViews() {
        // The premium button is hidden when isPreferenceEnabled is true and shown otherwise.
        if (AppUtils.isPreferenceEnabled(this)) {
            ActivityCreateBarcodeQrCodeBinding binding = (ActivityCreateBarcodeQrCodeBinding) getBinding();
            if (binding != null) {
                binding.premiumBtn.setVisibility(8);
            }
        } else {
            ActivityCreateBarcodeQrCodeBinding premiumBinding = (ActivityCreateBarcodeQrCodeBinding) getBinding();
            if (premiumBinding != null) {
                premiumBinding.premiumBtn.setVisibility(0);
            }
        }
        // Counts visits and raises the flag once the remotely configured count is reached
        if (((int) RemoteConfigHelper.getRemoteConfig().getLong("create_inter_count")) != 0) {
            int currentCount = InterstitialCounter.count;
            // For example, with create_inter_count 3 and the count at 1, the first visit moves it
            // to 2 and the second to 3. The third visit matches, resets the count to 1 and sets
            // the flag, so every third visit triggers it.
            if (currentCount == ((int) RemoteConfigHelper.getRemoteConfig().getLong("create_inter_count"))) {
                InterstitialCounter.count = 1;
                InterstitialCounter.shouldShow = true;
                return;
            }
        }
        // Reached on every visit that does not trigger, including every visit when the configured
        // count is 0, so the flag stays true only for the visit that matched.
        InterstitialCounter.shouldShow = false;
        InterstitialCounter.count++;
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override
    public void onClick(final View view) {
        // Clicks are ignored unless isSingleClick returns true.
        if (AppActionsKt.isSingleClick(this)) {
            ActivityCreateBarcodeQrCodeBinding binding = (ActivityCreateBarcodeQrCodeBinding) getBinding();
            if (binding != null) {
                if (Intrinsics.areEqual(view, binding.closeBtn)) {
                    finish();
                } else if (Intrinsics.areEqual(view, binding.premiumBtn)) {
                    startActivity(new Intent(this, PremiumActivity.class));
                }
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ActivityLiveData activityLiveData = new ActivityLiveData(this);
        // As in the constructor, the observer is attached in onCreate so it follows this
        // activity's lifecycle.
        final DelegateHolder observer = new DelegateHolder(new CreateTypeListener(this, 2), 4);
        activityLiveData.observe(this, observer);
    }

}
