/*
 * Screen that builds a tel: payload from a phone number and passes it to saveCreatedQrCodeToDb
 * with the CreateQrBarcodeViewModel. The number can be typed, or a contact picker can be started
 * with IntentHelper.pickContact; onActivityResult hands the picker's result to
 * IntentHelper.handleContactPicked. Clicks on the pick, close and save buttons all go through
 * onClick on this activity.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.callbacks.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import app.dialog.ActivityInjector;

import app.scan.callbacks.ScanActionLambda;
import app.scan.callbacks.DelegateHolder;

import livedata.ActivityLiveData;

import app.util.IntentHelper;
import app.util.AppActionsKt;
import app.util.EditTextKt;
import app.util.ViewUtils;

import createqr.PhoneQrInflater;
import createqr.PhoneQrViewModelSource;

import com.syneza.qrscannerapp1.databinding.PhoneQrBinding;

public final class PhoneQrActivity extends BaseActivity<PhoneQrBinding> implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Lazy view model: the PhoneQrViewModelSource instances act as the store, factory and extras
     * producers until the first getValue().
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new PhoneQrViewModelSource(this, 1), new PhoneQrViewModelSource(this, 0), new PhoneQrViewModelSource(this, 2));

    public PhoneQrActivity() {
        super(PhoneQrInflater.INSTANCE);
        // The ActivityInjector runs once a context is available, at the start of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, (int) 24));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        CardView cardView;
        PhoneQrBinding binding = (PhoneQrBinding) getBinding();
        // Skips statusBarMargin when the binding or its card is missing.
        if (binding == null || (cardView = binding.cardView) == null) {
            return;
        }
        statusBarMargin(cardView);
    }

    @Override
    public final void clickListener() {
        PhoneQrBinding binding = (PhoneQrBinding) getBinding();
        if (binding != null) {
            binding.saveButton.setOnClickListener(this);
            binding.closeButton.setOnClickListener(this);
            // All three buttons share this activity as listener, and onClick tells them apart by
            // identity with the binding fields.
            binding.pickContactButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        final CallbackDispatcher dispatcher = new CallbackDispatcher(this, (int) 22);
        // Observed with this activity as lifecycle owner, so updates arrive only while the
        // activity is started.
        liveData.observe(this, new DelegateHolder(dispatcher, (int) 23));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        PhoneQrBinding binding = (PhoneQrBinding) getBinding();
        if (binding != null) {
            // On return to the screen, the keyboard is requested for the phone field.
            ViewUtils.showKeyboardDelayed(binding.phoneInput);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (AppActionsKt.isSingleClick(this)) {
            PhoneQrBinding binding = (PhoneQrBinding) getBinding();
            if (binding != null) {
                // Buttons are checked in the order pick, close, save, and each branch returns once
                // it is handled.
                if (Intrinsics.areEqual(v, binding.pickContactButton)) {
                    IntentHelper.pickContact(this);
                    return;
                }
                if (Intrinsics.areEqual(v, binding.closeButton)) {
                    finish();
                    return;
                }
                if (Intrinsics.areEqual(v, binding.saveButton)) {
                    EditText editText = binding.phoneInput;
                    // An empty number stops the save and shows the missingPhoneNumber message.
                    if (EditTextKt.isTextEmpty(editText)) {
                        String string = getString(R.string.missingPhoneNumber);
                        AppActionsKt.showToast(this, string);
                        return;
                    }
                    String string2 = EditTextKt.getTextString(editText);
                    // The number is appended exactly as typed, with no trimming or format check,
                    // so "+15550100" becomes "tel:+15550100".
                    String string3 = "tel:".concat(string2);
                    CreateQrBarcodeViewModel createQrBarcodeViewModel = (CreateQrBarcodeViewModel) this.viewModel.getValue();
                    // Passed with format "QR_CODE" and label "Phone".
                    saveCreatedQrCodeToDb(string3, "QR_CODE", "Phone", createQrBarcodeViewModel);
                }
            }
        }
    }

    @Override // android.app.Activity
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Calls super first, then forwards the result to IntentHelper.handleContactPicked with a
        // ScanActionLambda bound to this activity.
        IntentHelper.handleContactPicked(this, i, i2, intent, new ScanActionLambda(this, 3));
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so viewModel can create the injected view model.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
