/*
 * Screen that builds an smsto: payload from a phone number and a message and passes it to
 * saveCreatedQrCodeToDb with the CreateQrBarcodeViewModel. Both fields must have text before
 * anything is saved. A separate contact button hands the typed number to
 * IntentHelper.insertContact$default, and close and back end the activity. All button clicks go
 * through onClick on this activity.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.SmsQrBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import java.util.Objects;

import app.dialog.ActivityInjector;

import app.scan.callbacks.DelegateHolder;

import livedata.ActivityLiveData;

import app.util.IntentHelper;
import app.util.AppActionsKt;
import app.util.EditTextKt;
import app.util.ViewUtils;

import app.qr.ui.SmsQrBindingInflater;
import app.qr.ui.SmsQrViewModelSource;

public final class SmsQrActivity extends BaseActivity<SmsQrBinding> implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Lazy view model: the SmsQrViewModelSource instances are the store, factory and extras
     * producers, first used at getValue() in onClick.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new SmsQrViewModelSource(this, 1), new SmsQrViewModelSource(this, 0), new SmsQrViewModelSource(this, 2));

    public SmsQrActivity() {
        super(SmsQrBindingInflater.INSTANCE);
        // The ActivityInjector runs when the context becomes available, at the start of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, (int) 25));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        CardView cardView;
        SmsQrBinding binding = (SmsQrBinding) getBinding();
        // Returns without effect when the binding or its card is missing.
        if (binding == null || (cardView = binding.cardView) == null) {
            return;
        }
        statusBarMargin(cardView);
    }

    @Override
    public final void clickListener() {
        SmsQrBinding binding = (SmsQrBinding) getBinding();
        if (binding != null) {
            binding.saveButton.setOnClickListener(this);
            binding.closeButton.setOnClickListener(this);
            // The activity listens to the save, close and contact buttons, and onClick
            // distinguishes them by comparing views.
            binding.contactButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        final CallbackDispatcher dispatcher = new CallbackDispatcher(this, (int) 23);
        // Observed with this activity as lifecycle owner, so the DelegateHolder receives updates
        // only while the activity is started.
        liveData.observe(this, new DelegateHolder(dispatcher, (int) 24));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        SmsQrBinding binding = (SmsQrBinding) getBinding();
        if (binding != null) {
            // On return to this screen, the keyboard is requested for the phone field.
            ViewUtils.showKeyboardDelayed(binding.phoneInput);
        }
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Clicks rejected by AppActionsKt.isSingleClick are ignored.
        if (AppActionsKt.isSingleClick(this)) {
            SmsQrBinding binding = (SmsQrBinding) getBinding();
            if (binding != null) {
                if (Intrinsics.areEqual(v, binding.saveButton)) {
                    EditText editText = binding.phoneInput;
                    // The phone is checked before the message, so when both are empty only the
                    // missingPhoneNumber message appears.
                    if (EditTextKt.isTextEmpty(editText)) {
                        String string = getString(R.string.missingPhoneNumber);
                        AppActionsKt.showToast(this, string);
                        return;
                    }
                    EditText editText2 = binding.messageInput;
                    if (EditTextKt.isTextEmpty(editText2)) {
                        String string2 = getString(R.string.invalidsms);
                        AppActionsKt.showToast(this, string2);
                        return;
                    }
                    SmsQrBinding binding2 = (SmsQrBinding) getBinding();
                    // The binding is fetched again for each field, and requireNonNull throws a
                    // NullPointerException if it has gone.
                    Objects.requireNonNull(binding2);
                    String textString = EditTextKt.getTextString(binding2.phoneInput);
                    SmsQrBinding binding3 = (SmsQrBinding) getBinding();
                    Objects.requireNonNull(binding3);
                    String textString2 = EditTextKt.getTextString(binding3.messageInput);
                    StringBuilder sb = new StringBuilder();
                    // The payload takes the form smsto:number:message, so number 555 and message
                    // Hi give "smsto:555:Hi". If the number string is empty, its ':' separator is
                    // left out as well.
                    sb.append("smsto:");
                    if (!TextUtils.isEmpty(textString)) {
                        sb.append(textString);
                        sb.append(":");
                    }
                    if (!TextUtils.isEmpty(textString2)) {
                        sb.append(textString2);
                    }
                    String string3 = sb.toString();
                    CreateQrBarcodeViewModel createQrBarcodeViewModel = (CreateQrBarcodeViewModel) this.viewModel.getValue();
                    // Passed with format "QR_CODE" and label "SMS".
                    saveCreatedQrCodeToDb(string3, "QR_CODE", "SMS", createQrBarcodeViewModel);
                    return;
                }
                if (Intrinsics.areEqual(v, binding.contactButton)) {
                    EditText editText3 = binding.phoneInput;
                    // Adding a contact needs a number. The typed number is the only non-null value
                    // passed to insertContact$default, and an empty field shows missingPhoneNumber
                    // instead.
                    if (!EditTextKt.isTextEmpty(editText3)) {
                        IntentHelper.insertContact$default(this, null, null, null, EditTextKt.getTextString(editText3), null, null, null, null, null, null, null, null, null, 16367);
                        return;
                    } else {
                        String string4 = getString(R.string.missingPhoneNumber);
                        AppActionsKt.showToast(this, string4);
                        return;
                    }
                }
                if (Intrinsics.areEqual(v, binding.closeButton)) {
                    // Close is reached only when the view is neither save nor contact.
                    finish();
                }
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one so the injected view model can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully constructed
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
