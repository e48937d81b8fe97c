/*
 * Lets the user type the digits for a UPC-A barcode and, on the create button, saves it through
 * CreateQrBarcodeViewModel. The constructor passes the binding inflater up, registers an injection
 * listener and sets up a lazily built view model; clickListener, initData and initViews override
 * BaseActivity hooks. onClick accepts only a 12-character trimmed input that isContentReady
 * approves, then calls saveCreatedQrCodeToDb. Anything else shows the invalid-content toast.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.UpcABinding;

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
import app.barcode.ui.UpcAInflater;
import app.barcode.ui.UpcAViewModelAccessor;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import kotlin.text.StringsKt;

import livedata.ActivityLiveData;

import androidx.lifecycle.ViewModelLazy;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class UpcAActivity extends BaseActivity implements GeneratedComponentManager {

    public static final int DEFAULT_CODE = 0;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to readers outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Produces CreateQrBarcodeViewModel on the first getValue call and returns that cached
     * instance on every later click.
     */
    public final ViewModelLazy viewModelDelegate;

    public UpcAActivity() {
        super(UpcAInflater.INSTANCE);
        // androidx runs this listener as soon as a Context is available, at the start of onCreate,
        // before any click handling.
        addOnContextAvailableListener(new ActivityInjector(this, 16));
        UpcAViewModelAccessor upcAViewModelAccessor = new UpcAViewModelAccessor(this, 0);
        // In ViewModelLazy's store, factory, extras order, accessor 1 provides the store, accessor
        // 0 the factory and accessor 2 the extras.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new UpcAViewModelAccessor(this, 1), upcAViewModelAccessor, new UpcAViewModelAccessor(this, 2));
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
        UpcABinding binding = (UpcABinding) getBinding();
        if (binding == null) {
            return;
        }
        // A single listener handles both buttons, so onClick distinguishes them by identity.
        binding.createButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // Attaches the shared barcode watcher with the binding and selector 2.
        binding.input.addTextChangedListener(new BarcodeTextWatcher(binding, 2));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so Hilt-known view models are
        // injected and the others are built as before.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void initData() {
        CardView cardView;
        UpcABinding binding = (UpcABinding) getBinding();
        // Leaves the toolbar margin unset when there is no binding or no toolbar card.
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
        // If isSingleClick returns false, the click is discarded.
        if (AppActionsKt.isSingleClick(this)) {
            UpcABinding binding = (UpcABinding) getBinding();
            if (binding == null) {
                return;
            }
            if (Intrinsics.areEqual(v, binding.backButton)) {
                finish();
                return;
            }
            if (Intrinsics.areEqual(v, binding.createButton)) {
                EditText editText = binding.input;
                // Unlike the EAN screens, the trimmed text is used both for the length test and
                // for isContentReady. For example, " 036000291452 " becomes 12 characters and
                // passes, while 11 or 13 digits show the toast.
                if (StringsKt.trim(editText.getText().toString()).toString().length() == 12 && IntentHelper.isContentReady(this, StringsKt.trim(editText.getText().toString()).toString(), "UPC_A")) {
                    // Saves the trimmed text, with "UPC_A" as the second argument and the
                    // hyphenated "UPC-A" as the third.
                    saveCreatedQrCodeToDb(StringsKt.trim(editText.getText().toString()).toString(), "UPC_A", "UPC-A", (CreateQrBarcodeViewModel) this.viewModelDelegate.getValue());
                } else {
                    // A wrong length and a false readiness result share this single message.
                    String string = getString(com.syneza.qrscannerapp1.R.string.invalid_content_for_this_format);
                    AppActionsKt.showToast(this, string);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observes with this activity as lifecycle owner; the CallbackDispatcher is wrapped in a
        // DelegateHolder, and the integer arguments are forwarded unchanged.
        new ActivityLiveData(this).observe(this, new DelegateHolder(new CallbackDispatcher(this, 14), 15));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Every restart from the stopped state runs initViews again.
        initViews();
    }
}
