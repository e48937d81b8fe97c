/*
 * Lets the user type the digits for an EAN-8 barcode and, on the create button, saves it through
 * CreateQrBarcodeViewModel. The constructor passes the binding inflater up, registers an injection
 * listener and sets up a lazily built view model; clickListener, initData and initViews override
 * BaseActivity hooks. Both buttons go to onClick, which accepts only a 7-character trimmed input
 * that isContentReady approves, then calls saveCreatedQrCodeToDb. Any other input produces the
 * invalid-content toast.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.Ean8Binding;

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
import app.util.EditTextKt;
import app.util.IntentHelper;
import app.barcode.ui.BarcodeTextWatcher;
import app.barcode.ui.Ean8BindingInflater;
import app.barcode.ui.Ean8ViewModelSource;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import kotlin.text.StringsKt;

import livedata.ActivityLiveData;

import androidx.lifecycle.ViewModelLazy;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class Ean8Activity extends BaseActivity implements GeneratedComponentManager {

    public static final int DEFAULT_CODE = 0;
    /**
     * Volatile so that the manager created under the lock is seen fully built by threads that
     * check it without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Builds CreateQrBarcodeViewModel on the first getValue call and hands back the same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelDelegate;

    public Ean8Activity() {
        super(Ean8BindingInflater.INFLATER);
        // androidx runs this listener when a Context first becomes available, at the start of
        // onCreate, ahead of any click handling.
        addOnContextAvailableListener(new ActivityInjector(this, 13));
        Ean8ViewModelSource ean8ViewModelSource = new Ean8ViewModelSource(this, 0);
        // The producers go in ViewModelLazy's order of store, factory and extras: accessor 1 gives
        // the store, accessor 0 the factory and accessor 2 the extras.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new Ean8ViewModelSource(this, 1), ean8ViewModelSource, new Ean8ViewModelSource(this, 2));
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
        Ean8Binding binding = (Ean8Binding) getBinding();
        if (binding == null) {
            return;
        }
        // One listener serves both buttons, so onClick must compare the clicked view against each
        // of them.
        binding.createButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // The same watcher class as the other barcode screens, here given the binding and selector
        // 1.
        binding.input.addTextChangedListener(new BarcodeTextWatcher(binding, 1));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so injected view models are
        // built by Hilt and any others by the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void initData() {
        CardView cardView;
        Ean8Binding binding = (Ean8Binding) getBinding();
        // With no binding or no toolbar card the method returns early and no status-bar margin is
        // set.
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
        // The whole handler is skipped unless isSingleClick returns true.
        if (AppActionsKt.isSingleClick(this)) {
            Ean8Binding binding = (Ean8Binding) getBinding();
            if (binding == null) {
                return;
            }
            if (Intrinsics.areEqual(v, binding.backButton)) {
                finish();
                return;
            }
            if (Intrinsics.areEqual(v, binding.createButton)) {
                EditText editText = binding.input;
                // Length is measured after trimming, while isContentReady is given getTextString's
                // result. For example, " 5901234 " trims to 7 characters and passes, but 6 or 8
                // characters fall to the toast. The trimmed text is saved, with "EAN_8" for both
                // format arguments.
                if (StringsKt.trim(editText.getText().toString()).toString().length() == 7 && IntentHelper.isContentReady(this, EditTextKt.getTextString(editText), "EAN_8")) {
                    saveCreatedQrCodeToDb(StringsKt.trim(editText.getText().toString()).toString(), "EAN_8", "EAN_8", (CreateQrBarcodeViewModel) this.viewModelDelegate.getValue());
                } else {
                    // A failure of either the length check or the readiness check shows this one
                    // message.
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
        // DelegateHolder, and the integer arguments are passed on unchanged.
        new ActivityLiveData(this).observe(this, new DelegateHolder(new CallbackDispatcher(this, 11), 12));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Calls initViews again on every return from the stopped state.
        initViews();
    }
}
