/*
 * Creates a plain-text QR code from one editable field. clickListener sends create, clear and back
 * taps to onClick and attaches a BarcodeTextWatcher to the field. initData sets the top bar margin
 * and posts a TaskRunnable to the main thread 100 ms later. A create tap passes the field's text
 * with format QR_CODE and type Text to saveCreatedQrCodeToDb, together with the view model
 * ViewModelLazy resolves on first use. onRestart returns the keyboard to the field.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import app.runnables.TaskRunnable;


import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.ClearableInputBinding;


import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;


import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.dialog.ActivityInjector;

import app.scan.callbacks.DelegateHolder;


import app.util.AppActionsKt;
import app.util.ViewUtils;

import app.barcode.ui.BarcodeTextWatcher;

import app.qr.ui.ClipBoardQrInflater;
import app.qr.ui.ClipBoardQrStoreProvider;

import livedata.ActivityLiveData;

/**
 * Hilt reaches this activity's component through generatedComponent, and the constructor registers
 * an ActivityInjector for the context-available callback.
 */
public final class ClipBoardQrActivity extends BaseActivity<ClearableInputBinding> implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created at most once, by generatedComponent; volatile, so the unlocked null check sees a
     * manager another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public ClipBoardQrActivity() {
        super(ClipBoardQrInflater.INSTANCE);
        this.addOnContextAvailableListener(new ActivityInjector(this, 19));
        // ViewModelLazy takes class, store producer, factory producer, extras producer, so index 0
        // supplies the factory, 1 the store and 2 the extras.
        ClipBoardQrStoreProvider provider = new ClipBoardQrStoreProvider(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class),
                new ClipBoardQrStoreProvider(this, 1),
                provider,
                new ClipBoardQrStoreProvider(this, 2)
        );
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    Activity activity = this;
                    this.componentManager = new ActivityComponentManager(activity);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void clickListener() {
        ClearableInputBinding binding = getBinding();
        if (binding != null) {
            binding.btnCreate.setOnClickListener(this);
            binding.btnClear.setOnClickListener(this);
            binding.btnBack.setOnClickListener(this);
            // The watcher receives the whole binding rather than just the field, along with index
            // 4.
            binding.etText.addTextChangedListener(new BarcodeTextWatcher(binding, 4));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initData() {
        ClearableInputBinding binding2 = getBinding();
        if (binding2 != null) {
            statusBarMargin(binding2.topBar);
        }

        // Posting to the main looper runs the TaskRunnable on the UI thread after 100 ms instead
        // of inside initData.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 20), 100L);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Taps rejected by isSafeSingleClick are ignored before any button is matched.
        if (!AppActionsKt.isSafeSingleClick(this)) {
            return;
        }

        ClearableInputBinding binding = getBinding();
        if (binding != null) {
            if (Intrinsics.areEqual(view, binding.btnBack)) {
                finish();
            } else if (Intrinsics.areEqual(view, binding.btnClear)) {
                // Clearing only empties the field; nothing is saved and the screen stays open.
                binding.etText.setText("");
            } else if (Intrinsics.areEqual(view, binding.btnCreate)) {
                Editable textValue = binding.etText.getText();
                Intrinsics.checkNotNullExpressionValue(textValue, "getText(...)");

                // Saves only when the current text is not blank. Otherwise the toast is
                // shown and nothing is stored.
                if (!StringsKt.isBlank(textValue)) {
                    // The text is stored untrimmed: " hi " passes the blank check and keeps its
                    // spaces, while "   " is rejected.
                    String textContent = binding.etText.getText().toString();
                    String barcodeFormat = "QR_CODE";
                    String contentType = "Text";
                    CreateQrBarcodeViewModel vm = (CreateQrBarcodeViewModel) viewModel.getValue();
                    saveCreatedQrCodeToDb(textContent, barcodeFormat, contentType, vm);
                } else {
                    String message = getString(2131886269);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 17);
        liveData.observe(this, new DelegateHolder(dispatcher, 18));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        ClearableInputBinding binding = getBinding();
        if (binding != null) {
            ViewUtils.showKeyboardDelayed(binding.etText);
        }
    }
}
