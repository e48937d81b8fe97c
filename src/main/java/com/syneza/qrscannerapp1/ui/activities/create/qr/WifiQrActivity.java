/*
 * Checks the form, escapes the network name and password, and saves the assembled text as a QR
 * code of type "Wifi" through a lazily resolved CreateQrBarcodeViewModel. clickListener sends the
 * buttons, the password toggle and the security label to onClick. initViews fills the spinner from
 * securityOptions and pads the label in right-to-left layouts. The selected spinner position
 * drives both validation and the T: value, so securityOptions, the position-2 check and the code
 * array in onClick must keep the same order. initData sets the toolbar margin, and onRestart runs
 * it again.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.syneza.qrscannerapp1.databinding.WifiQrBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.ActivityInjector;
import app.qr.ui.WifiQrBindingInflater;
import app.qr.ui.WifiQrViewModelSource;
import adapters.OptionsAdapter;
import app.ui.callbacks.CallbackDispatcher;
import app.scan.callbacks.DelegateHolder;
import app.util.AppActionsKt;
import app.util.DisplayUtils;
import app.util.EditTextKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import livedata.ActivityLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import selection.SpinnerSelectionListener;

/**
 * Screen that builds a "WIFI:" QR payload from the network name, password and security label.
 */
public final class WifiQrActivity extends BaseActivity<WifiQrBinding> implements GeneratedComponentManager {
    /**
     * The ViewModelLazy arguments are the store, factory and extras producers, in that order.
     * getValue in onClick builds the view model the first time it is called.
     */
    public final ViewModelLazy viewModel;

    /**
     * Marked volatile so that the unlocked null check in generatedComponent never sees a partly
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    /**
     * Spinner labels, indexed by the selected position. Index 2 ("None") is the only one that lets
     * create go ahead with an empty password.
     */
    public final String[] securityOptions;

    public WifiQrActivity() {
        super(WifiQrBindingInflater.INSTANCE);

        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 28));
        WifiQrViewModelSource factoryProducer = new WifiQrViewModelSource(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class),
                new WifiQrViewModelSource(this, 1),
                factoryProducer,
                new WifiQrViewModelSource(this, 2));
        securityOptions = new String[]{"WPA / WPA2", "WEP", "None"};
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void clickListener() {
        WifiQrBinding binding = getBinding();
        if (binding != null) {
            // Tapping the label text opens the spinner through onClick. Selection changes on the
            // spinner itself go to SpinnerSelectionListener, which receives the binding.
            binding.securityTypeTv.setOnClickListener(this);
            binding.backBtn.setOnClickListener(this);
            binding.createBtn.setOnClickListener(this);
            Spinner securityType = binding.securitySpinner;
            securityType.setOnItemSelectedListener(new SpinnerSelectionListener(binding, 1));
            binding.passwordToggle.setOnClickListener(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so that Hilt can build the lazily
        // requested view model.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initData() {
        CardView cardView;
        WifiQrBinding binding = getBinding();
        // The status bar margin is applied only when both the binding and its toolbar card exist.
        if (binding != null && (cardView = binding.toolbarCard) != null) {
            statusBarMargin(cardView);
        }
        WifiQrBinding binding2 = getBinding();
    }

    @Override
    public final void initViews() {
        List list2;
        WifiQrBinding binding = getBinding();
        // In right-to-left layouts the label gets 50 dp of padding, converted to pixels by dpToPx,
        // on both start and end, while its top and bottom padding are kept.
        if (binding != null && AppActionsKt.isRtl(this)) {
            int paddingStart = DisplayUtils.dpToPx(50);
            TextView securityTypeTv = binding.securityTypeTv;
            securityTypeTv.setPaddingRelative(paddingStart, securityTypeTv.getPaddingTop(),
                    DisplayUtils.dpToPx(50), securityTypeTv.getPaddingBottom());
        }

        String[] optionsArray = securityOptions;
        int length = optionsArray.length;
        // Copies the array into a list according to its size: an empty array gives EmptyList, one
        // entry gives a single-item list, and more gives a new ArrayList. With the three fixed
        // options, the ArrayList branch is taken.
        if (length != 0) {
            if (length != 1) {
                List collection = Arrays.asList(optionsArray);
                list2 = new ArrayList(collection);
            } else {
                list2 = CollectionsKt.listOf(optionsArray[0]);
            }
        } else {
            list2 = EmptyList.INSTANCE;
        }

        // The adapter lists the labels in the order of securityOptions, so spinner positions match
        // the array indexes used in onClick.
        OptionsAdapter adapter = new OptionsAdapter(this, 0, list2);
        adapter.setDropDownViewResource(2131492944);

        WifiQrBinding binding2 = getBinding();
        if (binding2 != null) {
            binding2.securitySpinner.setAdapter(adapter);
        }
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Returns before any action when isSingleClick reports false.
        if (!AppActionsKt.isSingleClick(this)) {
            return;
        }
        WifiQrBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        boolean isToggleClicked = Intrinsics.areEqual(v, binding.passwordToggle);
        EditText networkPassword = binding.passwordEt;
        if (isToggleClicked) {
            MaterialCheckBox hidePass = binding.hidePasswordCb;
            // The box is flipped first and then read. Checked masks the password with
            // PasswordTransformationMethod, and unchecked shows it as plain text.
            hidePass.setChecked(!hidePass.isChecked());
            networkPassword.setTransformationMethod(hidePass.isChecked() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            // Puts the cursor back after the last character once the display mode has changed.
            networkPassword.setSelection(networkPassword.getText().length());
            return;
        }
        if (Intrinsics.areEqual(v, binding.createBtn)) {
            // The name is checked before the password, and each missing field shows its own toast.
            // A password is required for every security option except "None".
            if (!EditTextKt.isTextEmpty(binding.networkNameEt)) {
                if (!EditTextKt.isTextEmpty(networkPassword) || binding.securitySpinner.getSelectedItemPosition() == 2) {
                    binding = getBinding();
                    String networkName = null;
                    String networkPas = null;
                    String encryptType = null;
                    Boolean isHidden = null;
                    if (binding != null) {
                        // Reserved characters in the name and password are escaped with a backslash.
                        networkName = binding.networkNameEt.getText().toString().replaceAll("([\\\\;,:\"])", "\\\\$1");
                        // For example, a password "pa:ss" becomes "pa\:ss" and "x,y" becomes
                        // "x\,y", so these characters cannot end or split a field of the payload.
                        networkPas = binding.passwordEt.getText().toString().replaceAll("([\\\\;,:\"])", "\\\\$1");
                        // T: takes the scanners' code for the picked label, in securityOptions' order.
                        encryptType = new String[]{"WPA", "WEP", "nopass"}[binding.securitySpinner.getSelectedItemPosition()];
                        // The form has no hidden-network box (hidePasswordCb only masks the password).
                        isHidden = false;
                    }
                    // Builds the WIFI: payload, skipping empty fields
                    StringBuilder wifiQrCode = new StringBuilder("WIFI:");
                    if (!TextUtils.isEmpty(networkName)) {
                        wifiQrCode.append("S:").append(networkName).append(";");
                    }
                    // With "None" selected and an empty password, P: is left out, e.g.
                    // "WIFI:S:Home;T:nopass;H:false;;". A password typed under "None" is still
                    // written.
                    if (!TextUtils.isEmpty(networkPas)) {
                        wifiQrCode.append("P:").append(networkPas).append(";");
                    }
                    // T: takes the code for the selected position, so it is present whenever the
                    // binding was read.
                    if (!TextUtils.isEmpty(encryptType)) {
                        wifiQrCode.append("T:").append(encryptType).append(";");
                    }
                    if (isHidden != null) {
                        // H is written as false, and ";;" ends the payload,
                        // e.g. "WIFI:S:Home;P:pass1234;T:WEP;H:false;;".
                        wifiQrCode.append("H:").append(isHidden).append(";;");
                    }
                    String qrCodeString = wifiQrCode.toString();
                    // Saved with format "QR_CODE" and type "Wifi". The return that follows keeps
                    // the toasts below from showing.
                    saveCreatedQrCodeToDb(qrCodeString, "QR_CODE", "Wifi", (CreateQrBarcodeViewModel) viewModel.getValue());
                    return;
                }
                // Reached when the name is filled but the password is empty while WPA / WPA2 or
                // WEP is selected.
                AppActionsKt.showToast(this, getString(2131886267));
                return;
            }
            // Reached when the name is empty, whatever the password holds.
            AppActionsKt.showToast(this, getString(2131886273));
        } else if (Intrinsics.areEqual(v, binding.securityTypeTv)) {
            Spinner securityType = binding.securitySpinner;
            // performClick opens the spinner's dropdown, so the label acts as its trigger.
            securityType.performClick();
        } else if (Intrinsics.areEqual(v, binding.backBtn)) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 26);
        // The observer is bound to this activity's lifecycle, as in the other create screens.
        liveData.observe(this, new DelegateHolder(callbackDispatcher, 27));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Coming back to the screen reapplies only the toolbar margin, since initData does not
        // touch the form fields or the spinner selection.
        initData();
    }
}
