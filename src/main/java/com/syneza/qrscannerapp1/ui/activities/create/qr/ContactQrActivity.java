/*
 * Builds a contact QR code as vCard 3.0 text. The form requires name, email and phone and takes an
 * optional address. It can also be filled from a contact picker: btnPickContact calls
 * IntentHelper.pickContact, and onActivityResult forwards every result to
 * IntentHelper.handleContactPicked. On create, onClick validates the fields, assembles the card
 * line by line, and passes it with format QR_CODE and type Contact to saveCreatedQrCodeToDb with
 * the lazily resolved view model. onRestart re-runs initViews.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;


import actions.ClipboardAction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import com.syneza.qrscannerapp1.databinding.ContactQrBinding;


import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import app.dialog.ActivityInjector;

import app.scan.callbacks.ScanActionLambda;
import app.scan.callbacks.DelegateHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.callbacks.CallbackDispatcher;


import app.util.IntentHelper;
import app.util.AppActionsKt;
import app.util.EditTextKt;

import app.qr.ui.ContactQrInflater;
import app.qr.ui.ContactQrStoreProvider;

import app.util2.KeyboardVisibilityListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import livedata.ActivityLiveData;

import kotlin.collections.CollectionsKt;

/**
 * Hilt reaches this activity's component through generatedComponent, and the constructor registers
 * an ActivityInjector for the context-available callback.
 */
public final class ContactQrActivity extends BaseActivity<ContactQrBinding> implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created at most once, by generatedComponent; volatile, so the unlocked null check sees a
     * published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public ContactQrActivity() {
        super(ContactQrInflater.INSTANCE);
        this.addOnContextAvailableListener(new ActivityInjector(this, 20));
        // ViewModelLazy takes class, store producer, factory producer, extras producer, so index 0
        // supplies the factory, 1 the store and 2 the extras.
        ContactQrStoreProvider provider = new ContactQrStoreProvider(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class),
                new ContactQrStoreProvider(this, 1),
                provider,
                new ContactQrStoreProvider(this, 2)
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
        ContactQrBinding binding = getBinding();
        if (binding != null) {
            binding.btnCreate.setOnClickListener(this);
            binding.btnBack.setOnClickListener(this);
            // All three buttons share onClick, which tells them apart by comparing the tapped
            // view.
            binding.btnPickContact.setOnClickListener(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initData() {
        ContactQrBinding binding = getBinding();
        if (binding != null) {
            CardView cardView = binding.topBar;
            // Both the binding and its topBar are null-checked, so statusBarMargin runs only when
            // both exist.
            if (cardView != null) {
                statusBarMargin(cardView);
            }
        }
    }

    @Override
    public final void initViews() {
        ContactQrBinding binding = getBinding();
        if (binding != null) {
            // Kept in initViews so that onRestart can repeat the attach with the current binding.
            KeyboardVisibilityListener.attach(this, new ClipboardAction(binding, 17));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, with both codes, the data intent
        // and a ScanActionLambda bound to this activity.
        IntentHelper.handleContactPicked(this, requestCode, resultCode, data, new ScanActionLambda(this, 1));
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

        ContactQrBinding binding = getBinding();
        if (binding != null) {
            if (Intrinsics.areEqual(view, binding.btnCreate)) {
                // Name, email and phone are checked in that order. The first empty one shows its
                // toast and returns, so later checks are skipped and nothing is saved.
                if (EditTextKt.isTextEmpty(binding.etName)) {
                    String message = getString(2131886265);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                    return;
                }
                if (EditTextKt.isTextEmpty(binding.etEmail)) {
                    String message = getString(2131886259);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                    return;
                }
                if (EditTextKt.isTextEmpty(binding.etPhone)) {
                    String message = getString(2131886268);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                    return;
                }

                ArrayList phoneList = new ArrayList();
                ArrayList emptyList = new ArrayList();

                ContactQrBinding contactQrBinding = getBinding();
                // Each fresh getBinding result is asserted non-null, so a missing binding throws
                // NullPointerException rather than yielding a partial card.
                Intrinsics.checkNotNull(contactQrBinding);
                String name = EditTextKt.getTextString(contactQrBinding.etName);

                ContactQrBinding contactQrBinding2 = getBinding();
                Intrinsics.checkNotNull(contactQrBinding2);
                String address = null;
                // The address is optional; left empty it stays null and no ADR line is written.
                if (EditTextKt.isTextNotEmpty(contactQrBinding2.etAddress)) {
                    ContactQrBinding contactQrBinding3 = getBinding();
                    Intrinsics.checkNotNull(contactQrBinding3);
                    address = EditTextKt.getTextString(contactQrBinding3.etAddress);
                }

                ContactQrBinding contactQrBinding4 = getBinding();
                Intrinsics.checkNotNull(contactQrBinding4);
                String phone = EditTextKt.getTextString(contactQrBinding4.etPhone);
                // The single phone goes into a list so the TEL loop can write one line per entry.
                phoneList.add(phone);

                ContactQrBinding contactQrBinding5 = getBinding();
                Intrinsics.checkNotNull(contactQrBinding5);
                String emailText = EditTextKt.getTextString(contactQrBinding5.etEmail);
                // Each non-empty element of listOf(emailText) becomes its own EMAIL line, in list
                // order.
                List emailList = CollectionsKt.listOf(emailText);

                // N follows the header's trailing newline directly; every later property starts
                // with its own line break.
                StringBuilder sb = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");

                if (!TextUtils.isEmpty(name)) {
                    sb.append("N:");
                    sb.append(name);
                }

                if (!TextUtils.isEmpty(null)) {
                    sb.append("\nFN:null");
                }

                if (!TextUtils.isEmpty(address)) {
                    // Escaping runs before the newline replacement, because the other order would
                    // escape the backslash written for a line break. For example, A;B,C becomes
                    // A\;B\,C, and a line break becomes backslash followed by n.
                    sb.append("\nADR:");
                    // Backslashes, commas, semicolons and line breaks are escaped as vCard text.
                    sb.append(address.replaceAll("([\\\\;,])", "\\\\$1").replace("\n", "\\n"));
                }

                if (!TextUtils.isEmpty(null)) {
                    sb.append("\nORG:null");
                }

                if (!TextUtils.isEmpty(null)) {
                    sb.append("\nTITLE:null");
                }

                if (!TextUtils.isEmpty(null)) {
                    sb.append("\nURL:null");
                }

                if (!TextUtils.isEmpty(null)) {
                    sb.append("\nBDAY:null");
                }

                if (!TextUtils.isEmpty(null)) {
                    sb.append("\nNOTE:null");
                }

                // Emails are always written before phones, so the card reads N, optional ADR,
                // EMAIL, TEL, then END:VCARD.
                if (emailList.size() != 0) {
                    Iterator iterator = emailList.iterator();
                    while (iterator.hasNext()) {
                        String email = (String) iterator.next();
                        if (!TextUtils.isEmpty(email)) {
                            sb.append("\nEMAIL:");
                            sb.append(email);
                        }
                    }
                }

                if (phoneList.size() != 0) {
                    Iterator iterator = phoneList.iterator();
                    while (iterator.hasNext()) {
                        String num = (String) iterator.next();
                        // Empty entries are skipped; since the phone was checked non-empty,
                        // exactly one TEL line is written.
                        if (!TextUtils.isEmpty(num)) {
                            sb.append("\nTEL:");
                            sb.append(num);
                        }
                    }
                }

                sb.append("\nEND:VCARD");
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "buildString(...)");

                CreateQrBarcodeViewModel vm = (CreateQrBarcodeViewModel) viewModel.getValue();
                saveCreatedQrCodeToDb(result, "QR_CODE", "Contact", vm);
            } else if (Intrinsics.areEqual(view, binding.btnPickContact)) {
                // Only starts the picker through IntentHelper; no card is built on this tap.
                IntentHelper.pickContact(this);
            } else if (Intrinsics.areEqual(view, binding.btnBack)) {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 18);
        liveData.observe(this, new DelegateHolder(dispatcher, 19));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Re-running initViews attaches a KeyboardVisibilityListener again with the current
        // binding.
        initViews();
    }
}
