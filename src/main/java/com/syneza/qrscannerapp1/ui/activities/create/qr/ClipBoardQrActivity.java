package com.syneza.qrscannerapp1.ui.activities.create.qr;

import app.runnables.TaskRunnable;

import F7.b_2;

import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.ClearableInputBinding;


import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Z_2;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.dialog.ActivityInjector;

import app.scan.callbacks.DelegateHolder;

import app.util.U_2;

import app.util.AppActionsKt;
import app.util.ViewUtils;

import app.barcode.ui.BarcodeTextWatcher;

import app.qr.ui.ClipBoardQrInflater;
import app.qr.ui.ClipBoardQrStoreProvider;

import livedata.ActivityLiveData;

/**
 * Screen that saves the free text typed in etText as a QR_CODE with content type "Text".
 */
public final class ClipBoardQrActivity extends BaseActivity<ClearableInputBinding> implements b_2 {
    public static final int DEFAULT_VALUE = 0;
    public volatile D7.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final B0.b_2 viewModel;

    public ClipBoardQrActivity() {
        super(ClipBoardQrInflater.INSTANCE);
        this.addOnContextAvailableListener(new ActivityInjector(this, 19));
        ClipBoardQrStoreProvider provider = new ClipBoardQrStoreProvider(this, 0);
        this.viewModel = new B0.b_2(
                Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class),
                new ClipBoardQrStoreProvider(this, 1),
                provider,
                new ClipBoardQrStoreProvider(this, 2)
        );
    }

    @Override
    public final Object a() {
        // Double-checked locking builds componentManager at most once. volatile publishes the
        // finished instance to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    Activity activity = this;
                    this.componentManager = new D7.b_2(activity);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final void clickListener() {
        ClearableInputBinding binding = getBinding();
        if (binding != null) {
            binding.btnCreate.setOnClickListener(this);
            binding.btnClear.setOnClickListener(this);
            binding.btnBack.setOnClickListener(this);
            binding.etText.addTextChangedListener(new BarcodeTextWatcher(binding, 4));
        }
    }

    @Override
    public final Z_2 getDefaultViewModelProviderFactory() {
        return U_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initData() {
        ClearableInputBinding binding2 = getBinding();
        if (binding2 != null) {
            statusBarMargin(binding2.topBar);
        }

        // Runs TaskRunnable on the main thread 100 ms after initData, once the top bar margin is
        // set.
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
        if (!AppActionsKt.isSafeSingleClick(this)) {
            return;
        }

        ClearableInputBinding binding = getBinding();
        if (binding != null) {
            if (Intrinsics.areEqual(view, binding.btnBack)) {
                finish();
            } else if (Intrinsics.areEqual(view, binding.btnClear)) {
                // Clear only empties the field. Nothing is saved or shown.
                binding.etText.setText("");
            } else if (Intrinsics.areEqual(view, binding.btnCreate)) {
                Editable textValue = binding.etText.getText();
                Intrinsics.checkNotNullExpressionValue(textValue, "getText(...)");

                // Saves only when d_2.k returns false for the current text. Otherwise the toast is
                // shown and nothing is stored.
                if (!StringsKt.isBlank(textValue)) {
                    // The text is saved exactly as typed, without trimming.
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
        D_2 liveData = new ActivityLiveData(this);
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 17);
        liveData.d(this, new DelegateHolder(dispatcher, 18));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        ClearableInputBinding binding = getBinding();
        if (binding != null) {
            // The keyboard is reopened on etText on every return to this screen.
            ViewUtils.showKeyboardDelayed(binding.etText);
        }
    }
}
