/*
 * Lets the user enter content for an ITF barcode and, on the create button, saves it through
 * CreateQrBarcodeViewModel. The constructor passes the binding inflater up, registers an injection
 * listener and prepares a lazily built view model; clickListener, initData and initViews override
 * BaseActivity hooks. Unlike the fixed-length screens, this one adds no text watcher. onClick
 * requires non-empty input of even length that isContentReady approves, then calls
 * saveCreatedQrCodeToDb.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.ItfBinding;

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
import app.barcode.ui.ItfActivityAccessor;
import app.barcode.ui.ItfBindingInflater;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import livedata.ActivityLiveData;

import androidx.lifecycle.ViewModelLazy;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class ItfActivity extends BaseActivity implements GeneratedComponentManager {

    public static final int DEFAULT_CODE = 0;
    /**
     * Volatile so that a manager created inside the synchronized block is visible, fully built, to
     * readers that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Creates CreateQrBarcodeViewModel lazily on the first getValue call and caches it for later
     * clicks.
     */
    public final ViewModelLazy viewModelDelegate;

    public ItfActivity() {
        super(ItfBindingInflater.INFLATER);
        // The listener fires when androidx makes a Context available at the start of onCreate, so
        // it runs before any click reaches onClick.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
        ItfActivityAccessor itfActivityAccessor = new ItfActivityAccessor(this, 0);
        // ViewModelLazy expects store, factory and extras producers in that order, so accessor 1
        // is the store source, accessor 0 the factory source and accessor 2 the extras source.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new ItfActivityAccessor(this, 1), itfActivityAccessor, new ItfActivityAccessor(this, 2));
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
        ItfBinding binding = (ItfBinding) getBinding();
        if (binding == null) {
            return;
        }
        // Both buttons report to this activity, and onClick tells them apart by the view it
        // receives.
        binding.createButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so Hilt-managed view models receive
        // injected dependencies and the rest use the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void initData() {
        CardView cardView;
        ItfBinding binding = (ItfBinding) getBinding();
        // A missing binding or toolbar card makes this return without setting the status-bar
        // margin.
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
        // Nothing happens for a click unless isSingleClick returns true.
        if (AppActionsKt.isSingleClick(this)) {
            ItfBinding binding = (ItfBinding) getBinding();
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
                // Both the emptiness and the parity checks use the untrimmed text, so spaces
                // count. For example, "1234" has 4 characters and passes, "12345" has 5 and fails,
                // and " 123" has 4 and passes. Only then is isContentReady consulted.
                if (text.length() > 0 && editText.getText().toString().length() % 2 == 0 && IntentHelper.isContentReady(this, EditTextKt.getTextString(editText), "ITF")) {
                    // The saved content is getTextString's result, not a separately trimmed copy,
                    // with "ITF" as both format arguments.
                    saveCreatedQrCodeToDb(EditTextKt.getTextString(editText), "ITF", "ITF", (CreateQrBarcodeViewModel) this.viewModelDelegate.getValue());
                } else {
                    // Empty input, odd length or a false readiness result all end here with the
                    // same message.
                    String string = getString(com.syneza.qrscannerapp1.R.string.invalid_content_for_this_format);
                    AppActionsKt.showToast(this, string);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with this activity as lifecycle owner; the DelegateHolder wraps a
        // CallbackDispatcher, and the integer arguments are forwarded unchanged.
        new ActivityLiveData(this).observe(this, new DelegateHolder(new CallbackDispatcher(this, 12), 13));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // initViews is repeated on each return from the stopped state.
        initViews();
    }
}
