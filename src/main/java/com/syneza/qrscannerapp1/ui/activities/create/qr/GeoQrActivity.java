/*
 * Screen that turns a typed latitude, longitude and optional altitude into a geo: payload and
 * passes it to saveCreatedQrCodeToDb from BaseActivity, together with the
 * CreateQrBarcodeViewModel. The binding comes from GeoQrInflater, which is handed to the base
 * constructor. The save, close and back actions all end up in onClick or onBackPress on this
 * activity. The view model is resolved lazily through viewModel, and Hilt support comes through
 * generatedComponent and getDefaultViewModelProviderFactory.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.callbacks.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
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

import app.scan.callbacks.DelegateHolder;

import livedata.ActivityLiveData;

import app.util.AppActionsKt;
import app.util.EditTextKt;
import app.util.ViewUtils;

import app.qr.ui.GeoQrInflater;
import app.qr.ui.GeoQrStoreProvider;

import com.syneza.qrscannerapp1.databinding.GeoQrBinding;

import reporting.ErrorReporter;
import timber.log.Timber;

public final class GeoQrActivity extends BaseActivity<GeoQrBinding> implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolves CreateQrBarcodeViewModel lazily. The three GeoQrStoreProvider instances are passed
     * as the store, factory and creation-extras producers. Nothing is created until onClick first
     * calls getValue().
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new GeoQrStoreProvider(this, 1), new GeoQrStoreProvider(this, 0), new GeoQrStoreProvider(this, 2));

    public GeoQrActivity() {
        super(GeoQrInflater.INSTANCE);
        // Registers an ActivityInjector to run once the activity has a context, which
        // ComponentActivity signals at the start of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, (int) 22));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        CardView cardView;
        GeoQrBinding binding = (GeoQrBinding) getBinding();
        // Returns quietly when the binding or its card is missing, so statusBarMargin only ever
        // receives a real view.
        if (binding == null || (cardView = binding.cardView) == null) {
            return;
        }
        statusBarMargin(cardView);
    }

    @Override
    public final void clickListener() {
        GeoQrBinding binding = (GeoQrBinding) getBinding();
        // The activity itself listens to both buttons, and onClick tells them apart by comparing
        // the clicked view with the binding fields.
        if (binding != null) {
            binding.saveButton.setOnClickListener(this);
            binding.closeButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        final CallbackDispatcher dispatcher = new CallbackDispatcher(this, (int) 20);
        // The live data is observed with this activity as lifecycle owner. The DelegateHolder
        // wrapping the dispatcher therefore gets updates only while the activity is started, and
        // it is removed when the activity is destroyed.
        liveData.observe(this, new DelegateHolder(dispatcher, (int) 21));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        GeoQrBinding binding = (GeoQrBinding) getBinding();
        if (binding != null) {
            // Each time the user returns to this screen, the keyboard is requested for the
            // altitude field through ViewUtils.showKeyboardDelayed.
            ViewUtils.showKeyboardDelayed(binding.altitudeInput);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // All click handling is skipped unless AppActionsKt.isSingleClick lets this click through.
        if (AppActionsKt.isSingleClick(this)) {
            GeoQrBinding binding = (GeoQrBinding) getBinding();
            if (binding != null) {
                if (Intrinsics.areEqual(v, binding.saveButton)) {
                    EditText editText = binding.latitudeInput;
                    // Latitude and longitude are both required; altitude is optional.
                    if (EditTextKt.isTextEmpty(editText) || EditTextKt.isTextEmpty(binding.longitudeInput)) {
                        AppActionsKt.showToast(this, "Fill all fields");
                        return;
                    }
                    if (EditTextKt.isTextEmpty(editText)) {
                        String string2 = getString(R.string.invali_latitude);
                        AppActionsKt.showToast(this, string2);
                        return;
                    }
                    EditText editText3 = binding.longitudeInput;
                    if (EditTextKt.isTextEmpty(editText3)) {
                        String string7 = getString(R.string.invali_longitude);
                        AppActionsKt.showToast(this, string7);
                        return;
                    }
                    String string3 = EditTextKt.getTextString(editText);
                    String textString = EditTextKt.getTextString(editText3);
                    String latitude = null;
                    String longitude = null;
                    String altitude = null;
                    // Both coordinates go through Double.parseDouble, which ignores surrounding
                    // whitespace and normalises the number, so "12.50 " becomes "12.5" and "-3"
                    // becomes "-3.0". Altitude is not parsed and is used exactly as typed.
                    try {
                        latitude = String.valueOf(Double.parseDouble(string3));
                        longitude = String.valueOf(Double.parseDouble(textString));
                        GeoQrBinding binding2 = (GeoQrBinding) getBinding();
                        if (binding2 != null && EditTextKt.isTextNotEmpty(binding2.altitudeInput)) {
                            GeoQrBinding binding3 = (GeoQrBinding) getBinding();
                            if (binding3 != null) {
                                altitude = EditTextKt.getTextString(binding3.altitudeInput);
                            }
                        }
                    } catch (Exception unused) {
                        Timber.Forest.getClass();
                        ErrorReporter.report();
                        // latitude is still null only if the first parse threw. A bad latitude
                        // therefore shows the latitude message, and a bad longitude shows the
                        // longitude message.
                        AppActionsKt.showToast(this, getString(latitude == null ? R.string.invali_latitude : R.string.invali_longitude));
                        return;
                    }
                    // Builds geo:lat,lon with an optional ",alt". For example, 12.5 and -3.0 with
                    // altitude 100 give "geo:12.5,-3.0,100", and without an altitude they give
                    // "geo:12.5,-3.0".
                    StringBuilder sb = new StringBuilder();
                    sb.append("geo:");
                    sb.append(latitude.trim());
                    sb.append(",");
                    sb.append(longitude.trim());
                    if (altitude != null) {
                        sb.append(",");
                        sb.append(altitude);
                    }
                    String string6 = sb.toString();
                    CreateQrBarcodeViewModel createQrBarcodeViewModel = (CreateQrBarcodeViewModel) this.viewModel.getValue();
                    // The payload is passed with format "QR_CODE" and label "Geo", along with the
                    // view model created on first access.
                    saveCreatedQrCodeToDb(string6, "QR_CODE", "Geo", createQrBarcodeViewModel);
                } else if (Intrinsics.areEqual(v, binding.closeButton)) {
                    finish();
                }
            }
        }
    }

    @Override
    public final void onBackPress() {
        // Back closes the screen without saving anything.
        finish();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so viewModel can obtain a
        // Hilt-injected CreateQrBarcodeViewModel.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile so that the unsynchronised first null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock held only while generatedComponent creates componentManager.
     */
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
