/*
 * Lets the user enter text for a PDF417 barcode and, on the create button, saves it through
 * CreateQrBarcodeViewModel. The constructor passes the binding inflater up, registers an injection
 * listener and sets up a lazily built view model; clickListener, initData and initViews override
 * BaseActivity hooks. onClick requires only non-empty input that isContentReady approves before
 * calling saveCreatedQrCodeToDb. There is no length or parity rule and no text watcher here.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.callbacks.CallbackDispatcher;

import databinding.Pdf417Binding;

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
import app.barcode.ui.Pdf417Inflater;
import app.barcode.ui.Pdf417ViewModelAccessor;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import livedata.ActivityLiveData;

import androidx.lifecycle.ViewModelLazy;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class Pdf417Activity extends BaseActivity implements GeneratedComponentManager {

    public static final int DEFAULT_CODE = 0;
    /**
     * Volatile so that threads reading it outside the lock see a manager that was fully
     * constructed inside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * CreateQrBarcodeViewModel is built on the first getValue call, and later calls return that
     * same instance.
     */
    public final ViewModelLazy viewModelDelegate;

    public Pdf417Activity() {
        super(Pdf417Inflater.INSTANCE);
        // androidx invokes this listener once a Context exists, at the start of onCreate, before
        // any button can be clicked.
        addOnContextAvailableListener(new ActivityInjector(this, 15));
        Pdf417ViewModelAccessor pdf417ViewModelAccessor = new Pdf417ViewModelAccessor(this, 0);
        // The producers follow ViewModelLazy's store, factory, extras order: accessor 1, then
        // accessor 0, then accessor 2.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new Pdf417ViewModelAccessor(this, 1), pdf417ViewModelAccessor, new Pdf417ViewModelAccessor(this, 2));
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
        Pdf417Binding binding = (Pdf417Binding) getBinding();
        if (binding == null) {
            return;
        }
        // This activity listens to both buttons, and onClick decides which one fired by comparing
        // views.
        binding.createButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory sits in front of the superclass factory, injecting Hilt view
        // models and delegating the others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void initData() {
        CardView cardView;
        Pdf417Binding binding = (Pdf417Binding) getBinding();
        // If either the binding or the toolbar card is null, the status-bar margin step is
        // skipped.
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
        // Clicks are processed only when isSingleClick returns true.
        if (AppActionsKt.isSingleClick(this)) {
            Pdf417Binding binding = (Pdf417Binding) getBinding();
            if (binding == null) {
                return;
            }
            if (Intrinsics.areEqual(v, binding.backButton)) {
                finish();
                return;
            }
            if (Intrinsics.areEqual(v, binding.createButton)) {
                EditText editText = binding.input;
                CharSequence text = editText.getText();
                // The check is on raw length, so even a single space passes it and leaves the
                // decision to isContentReady; an empty field goes directly to the toast.
                if (text.length() > 0 && IntentHelper.isContentReady(this, EditTextKt.getTextString(editText), "PDF417")) {
                    // Saves getTextString's result, with "PDF417" passed as both format arguments.
                    saveCreatedQrCodeToDb(EditTextKt.getTextString(editText), "PDF417", "PDF417", (CreateQrBarcodeViewModel) this.viewModelDelegate.getValue());
                } else {
                    // Reached for empty input or a false readiness result, with one shared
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
        // Observes with this activity as lifecycle owner, wrapping a CallbackDispatcher in a
        // DelegateHolder; the integer arguments are simply passed along.
        new ActivityLiveData(this).observe(this, new DelegateHolder(new CallbackDispatcher(this, 13), 14));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Repeats initViews each time the activity restarts after being stopped.
        initViews();
    }
}
