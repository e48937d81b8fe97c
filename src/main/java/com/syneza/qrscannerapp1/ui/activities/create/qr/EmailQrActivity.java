/*
 * Creates an email QR code whose content is a mailto URI. onClick requires an address, a body and
 * a subject, then joins them as mailto:address?subject=...&body=.... It passes that URI with
 * format QR_CODE and type Email to saveCreatedQrCodeToDb, along with the view model that
 * ViewModelLazy resolves on first use. clickListener sends create and back taps to onClick,
 * initData sets the top bar margin, and onRestart returns the keyboard to the address field.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import app.ui.callbacks.CallbackDispatcher;

import com.syneza.qrscannerapp1.databinding.EmailQrBinding;


import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import app.dialog.ActivityInjector;

import app.scan.callbacks.DelegateHolder;


import app.util.AppActionsKt;
import app.util.EditTextKt;
import app.util.ViewUtils;

import app.qr.ui.EmailQrInflater;
import app.qr.ui.EmailQrStoreProvider;

import barcode.creation.ConversionHelpers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import livedata.ActivityLiveData;

/**
 * Hilt reaches this activity's component through generatedComponent, and the constructor registers
 * an ActivityInjector for the context-available callback.
 */
public final class EmailQrActivity extends BaseActivity<EmailQrBinding> implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created at most once, by generatedComponent; volatile, so the unlocked null check sees a
     * published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public EmailQrActivity() {
        super(EmailQrInflater.INSTANCE);
        this.addOnContextAvailableListener(new ActivityInjector(this, 21));

        // ViewModelLazy takes class, store producer, factory producer, extras producer, so index 0
        // supplies the factory, 1 the store and 2 the extras.
        EmailQrStoreProvider provider = new EmailQrStoreProvider(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class),
                new EmailQrStoreProvider(this, 1),
                provider,
                new EmailQrStoreProvider(this, 2)
        );
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists; the inner one stops two racing
        // threads from both creating it.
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
        EmailQrBinding binding = getBinding();
        if (binding != null) {
            binding.btnCreate.setOnClickListener(this);
            binding.btnBack.setOnClickListener(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initData() {
        EmailQrBinding binding = getBinding();
        if (binding != null) {
            CardView cardView = binding.topBar;
            if (cardView != null) {
                // Both the binding and topBar must be non-null for the margin to be applied.
                statusBarMargin(cardView);
            }
        }

        EmailQrBinding emailQrBinding = getBinding();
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
        // Taps rejected by isSafeSingleClick are dropped before any button is matched.
        if (!AppActionsKt.isSafeSingleClick(this)) {
            return;
        }

        EmailQrBinding binding = getBinding();
        if (binding != null) {
            if (Intrinsics.areEqual(view, binding.btnCreate)) {
                // Checks run address, body, subject, which is not the order of the URI parts. The
                // first empty one shows its toast and returns, so nothing is saved.
                if (EditTextKt.isTextEmpty(binding.etEmail)) {
                    String message = getString(2131886259);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                    return;
                }
                if (EditTextKt.isTextEmpty(binding.etBody)) {
                    String message = getString(2131886264);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                    return;
                }
                if (EditTextKt.isTextEmpty(binding.etSubject)) {
                    String message = getString(2131886270);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                    return;
                }

                EmailQrBinding emailQrBinding = getBinding();
                // Each fresh getBinding result is asserted non-null, so a missing binding throws
                // NullPointerException instead of building a partial URI.
                Intrinsics.checkNotNull(emailQrBinding);
                String email = EditTextKt.getTextString(emailQrBinding.etEmail);

                EmailQrBinding emailQrBinding2 = getBinding();
                Intrinsics.checkNotNull(emailQrBinding2);
                String subject = EditTextKt.getTextString(emailQrBinding2.etSubject);

                EmailQrBinding emailQrBinding3 = getBinding();
                Intrinsics.checkNotNull(emailQrBinding3);
                // The address is inserted exactly as typed; only subject and body go through
                // Uri.encode, so a subject of Hi there appears as Hi%20there.
                String message = EditTextKt.getTextString(emailQrBinding3.etBody);

                // mailto URI with subject and body query parameters, each URL-encoded
                String content = ConversionHelpers.buildString("mailto:", email, "?subject=", android.net.Uri.encode(subject), "&body=")
                        .append(android.net.Uri.encode(message)).toString();
                Intrinsics.checkNotNullExpressionValue(content, "toString(...)");

                String format = "QR_CODE";
                String mode = "Email";
                CreateQrBarcodeViewModel createQrBarcodeViewModel = (CreateQrBarcodeViewModel) viewModel.getValue();
                saveCreatedQrCodeToDb(content, format, mode, createQrBarcodeViewModel);
            } else if (Intrinsics.areEqual(view, binding.btnBack)) {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 19);
        liveData.observe(this, new DelegateHolder(dispatcher, 20));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        EmailQrBinding binding = getBinding();
        if (binding != null) {
            // The keyboard returns to the address field, the first field that onClick checks.
            ViewUtils.showKeyboardDelayed(binding.etEmail);
        }
    }
}
