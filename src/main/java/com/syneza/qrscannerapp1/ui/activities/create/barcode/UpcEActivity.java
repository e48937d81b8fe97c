/*
 * Lets the user type the digits for a UPC-E barcode and, on the create button, saves it through
 * CreateQrBarcodeViewModel. The constructor passes the binding inflater up, registers an injection
 * listener and sets up a lazily built view model; clickListener, initData and initViews override
 * BaseActivity hooks. onClick accepts only a 7-character trimmed input that isContentReady
 * approves, then calls saveCreatedQrCodeToDb. Otherwise it shows the invalid-content toast.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.UpcEBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.ActivityInjector;
import app.scan.callbacks.DelegateHolder;
import app.util.AppActionsKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util.IntentHelper;
import app.barcode.ui.BarcodeTextWatcher;
import app.barcode.ui.UpcEInflater;
import app.barcode.ui.UpcEViewModelAccessor;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import kotlin.text.StringsKt;

import livedata.ActivityLiveData;

import androidx.lifecycle.ViewModelLazy;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class UpcEActivity extends BaseActivity implements GeneratedComponentManager {

    public static final int DEFAULT_CODE = 0;
    /**
     * Volatile so that a manager assigned under the lock is fully visible to threads that read it
     * without synchronizing.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Lazily creates CreateQrBarcodeViewModel on the first getValue call and keeps returning that
     * instance afterwards.
     */
    public final ViewModelLazy viewModelDelegate;

    public UpcEActivity() {
        super(UpcEInflater.INSTANCE);
        // androidx fires this listener when a Context becomes available, at the start of onCreate,
        // so it runs before any click reaches the view model.
        addOnContextAvailableListener(new ActivityInjector(this, 17));
        UpcEViewModelAccessor upcEViewModelAccessor = new UpcEViewModelAccessor(this, 0);
        // Following ViewModelLazy's store, factory, extras parameter order, accessor 1 yields the
        // store, accessor 0 the factory and accessor 2 the extras.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new UpcEViewModelAccessor(this, 1), upcEViewModelAccessor, new UpcEViewModelAccessor(this, 2));
    }

    // Creates the component manager once, guarded by a double-checked lock.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void clickListener() {
        UpcEBinding binding = (UpcEBinding) getBinding();
        if (binding == null) {
            return;
        }
        // Both buttons point at this activity, and onClick compares the clicked view with each
        // one.
        binding.createButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // Attaches the shared barcode watcher, here given the binding and selector 3.
        binding.input.addTextChangedListener(new BarcodeTextWatcher(binding, 3));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory: Hilt view models receive injected
        // dependencies, and the others use the default path.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void initData() {
        CardView cardView;
        UpcEBinding binding = (UpcEBinding) getBinding();
        // Returns early, without applying the margin, if the binding or its toolbar card is null.
        if (binding == null || (cardView = binding.toolbarCard) == null) {
            return;
        }
        statusBarMargin(cardView);
    }

    @Override
    public void initViews() {
        getBinding();
    }

    @Override
    public void onBackPress() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The handler does nothing unless isSingleClick returns true.
        if (AppActionsKt.isSingleClick(this)) {
            UpcEBinding binding = (UpcEBinding) getBinding();
            if (binding == null) {
                return;
            }
            if (Intrinsics.areEqual(v, binding.backButton)) {
                finish();
                return;
            }
            if (Intrinsics.areEqual(v, binding.createButton)) {
                EditText editText = binding.input;
                // The trimmed text drives both the 7-character length test and the isContentReady
                // call. For example, " 0123456 " trims to 7 characters and passes, but 6 or 8
                // characters fail.
                if (StringsKt.trim(editText.getText().toString()).toString().length() == 7 && IntentHelper.isContentReady(this, StringsKt.trim(editText.getText().toString()).toString(), "UPC_E")) {
                    // Saves the trimmed text, with "UPC_E" as the second argument and "UPC-E" with
                    // a hyphen as the third.
                    saveCreatedQrCodeToDb(StringsKt.trim(editText.getText().toString()).toString(), "UPC_E", "UPC-E", (CreateQrBarcodeViewModel) this.viewModelDelegate.getValue());
                } else {
                    // Either failed check, length or readiness, shows this same message.
                    String string = getString(com.syneza.qrscannerapp1.R.string.invalid_content_for_this_format);
                    AppActionsKt.showToast(this, string);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the observer with this activity as lifecycle owner, wrapping a
        // CallbackDispatcher in a DelegateHolder; the integer arguments pass through as given.
        new ActivityLiveData(this).observe(this, new DelegateHolder(new CallbackDispatcher(this, 15), 16));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // initViews runs again whenever the activity restarts after being stopped.
        initViews();
    }
}
