/*
 * Screen for free-text QR codes: the text in textInput is saved unchanged through
 * saveCreatedQrCodeToDb with the CreateQrBarcodeViewModel. Save, clear and close are handled in
 * onClick. A BarcodeTextWatcher built over the binding is attached to the input, so it sees every
 * edit, including the clearing done by the clear button.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.ClearableCounterBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import kotlin.text.StringsKt;

import app.dialog.ActivityInjector;

import app.scan.callbacks.DelegateHolder;

import livedata.ActivityLiveData;

import app.util.AppActionsKt;

import app.barcode.ui.BarcodeTextWatcher;

import app.qr.ui.TextQrBindingInflater;
import app.qr.ui.TextQrViewModelSource;

public final class TextQrActivity extends BaseActivity<ClearableCounterBinding> implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Lazy view model: the TextQrViewModelSource instances are the store, factory and extras
     * producers, first used at getValue() on save.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new TextQrViewModelSource(this, 1), new TextQrViewModelSource(this, 0), new TextQrViewModelSource(this, 2));

    public TextQrActivity() {
        super(TextQrBindingInflater.INSTANCE);
        // The ActivityInjector runs once a context is available, at the start of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, (int) 26));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        CardView cardView;
        ClearableCounterBinding binding = (ClearableCounterBinding) getBinding();
        // Skips statusBarMargin when the binding or its card is missing.
        if (binding == null || (cardView = binding.cardView) == null) {
            return;
        }
        statusBarMargin(cardView);
    }

    @Override
    public final void clickListener() {
        ClearableCounterBinding bind = (ClearableCounterBinding) getBinding();
        if (bind != null) {
            bind.saveButton.setOnClickListener(this);
            bind.clearButton.setOnClickListener(this);
            bind.closeButton.setOnClickListener(this);
            EditText editText = bind.textInput;
            // The watcher receives the whole binding, and changes from typing as well as from
            // setText reach it.
            editText.addTextChangedListener(new BarcodeTextWatcher(bind, 5));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        final CallbackDispatcher dispatcher = new CallbackDispatcher(this, (int) 24);
        // Observed with this activity as lifecycle owner, so updates arrive only while the
        // activity is started.
        liveData.observe(this, new DelegateHolder(dispatcher, (int) 25));
    }

    @Override
    public final void onRestart() {
        // Unlike the other create screens, no keyboard request is made here on return.
        super.onRestart();
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (AppActionsKt.isSingleClick(this)) {
            ClearableCounterBinding binding = (ClearableCounterBinding) getBinding();
            if (binding != null) {
                // Close is checked first, then clear, then save.
                if (Intrinsics.areEqual(v, binding.closeButton)) {
                    finish();
                    return;
                }
                EditText editText = binding.textInput;
                if (Intrinsics.areEqual(v, binding.clearButton)) {
                    // Clearing only empties the field and saves nothing; the text watcher still
                    // sees the change.
                    editText.setText("");
                    return;
                }
                if (Intrinsics.areEqual(v, binding.saveButton)) {
                    Editable text = editText.getText();
                    // isBlank rejects empty text and whitespace-only text such as "   ", showing
                    // the nodataFound message instead.
                    if (!StringsKt.isBlank(text)) {
                        // The full text is saved untrimmed, so "  hi " keeps its spaces, and it is
                        // passed with format "QR_CODE" and label "Text".
                        String textListString = editText.getText().toString();
                        CreateQrBarcodeViewModel createQrBarcodeViewModel = (CreateQrBarcodeViewModel) this.viewModel.getValue();
                        saveCreatedQrCodeToDb(textListString, "QR_CODE", "Text", createQrBarcodeViewModel);
                        return;
                    }
                    String string = getString(R.string.nodataFound);
                    AppActionsKt.showToast(this, string);
                }
            }
        }
    }

    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    // Creates the component manager once, using double-checked locking.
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
}
