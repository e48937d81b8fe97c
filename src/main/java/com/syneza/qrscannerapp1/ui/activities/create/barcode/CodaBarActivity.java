/*
 * Turns typed text into a Codabar entry, with the same wiring as the other create screens: Hilt
 * injection, a lazily created CreateQrBarcodeViewModel and a click handler shared by the create
 * and back buttons. A create click checks the field with EditTextKt.isTextNotEmpty, then encodes a
 * 100 by 100 CODABAR bitmap as a test. It saves through saveCreatedQrCodeToDb only when that
 * bitmap is non-null; otherwise it shows a toast. onRestart re-runs initViews.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import databinding.CodaBarBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.barcode.ui.CodaBarInflater;
import app.barcode.ui.CodaBarViewModelAccessor;

import app.dialog.ActivityInjector;

import app.navigation.support.BarcodeUtils;

import app.scan.callbacks.DelegateHolder;

import app.ui.callbacks.CallbackDispatcher;

import app.util.AppActionsKt;
import app.util.EditTextKt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import livedata.ActivityLiveData;

public final class CodaBarActivity extends BaseActivity<CodaBarBinding> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly built manager
     * from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * ViewModelLazy builds the view model on the first getValue(), here inside onClick. Accessor 1
     * is the store producer, accessor 0 the factory producer and accessor 2 the extras producer.
     */
    public final ViewModelLazy viewModel;


    public CodaBarActivity() {
        super(CodaBarInflater.INSTANCE);
        // Adds the injector as a context-available listener, so injection waits until the activity
        // has a context.
        addOnContextAvailableListener(new ActivityInjector(this,7));
        CodaBarViewModelAccessor ca = new CodaBarViewModelAccessor(this, 0);
        this.viewModel= new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new CodaBarViewModelAccessor(this, 1), ca, new CodaBarViewModelAccessor(this, 2));
    }

    @Override
    public Object generatedComponent() {
        // Component manager is created lazily with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void initViews() {
        CodaBarBinding ac = (CodaBarBinding)getBinding();

    }

    @Override
    public void initData() {
        CodaBarBinding ac = (CodaBarBinding)getBinding();
        if  (ac != null) {
            CardView cd = ac.headerCard;
            if(cd != null) {
                // A missing binding or header card leaves the margin unapplied instead of
                // throwing.
                statusBarMargin(cd);
            }
        }
    }

    @Override
    public void clickListener() {
        CodaBarBinding ab03 = (CodaBarBinding)getBinding();
        if(ab03 != null) {
            // Both buttons are handled by onClick below; a null binding leaves them without
            // listeners.
            ab03.createButton.setOnClickListener(this);
            ab03.backButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A false result from isSingleClick makes the whole click a no-op.
        if(!AppActionsKt.isSingleClick(this)) {
            return;
        }
        CodaBarBinding ab03 = (CodaBarBinding)this.getBinding();
        if(ab03 != null) {
            if(Intrinsics.areEqual(v, ab03.backButton)) {
                this.finish();
            }
            else if(Intrinsics.areEqual(v, ab03.createButton)) {
                EditText cd = ab03.inputText;
                // Emptiness is judged by the EditTextKt helper; false skips encoding and goes to
                // the toast.
                boolean isTxtNotEmpty = EditTextKt.isTextNotEmpty(cd);
                if (isTxtNotEmpty) {
                    // The bitmap is not kept; a null result means the text is not accepted for
                    // CODABAR and falls through to the toast.
                    Object img = BarcodeUtils.encodeBarcodeBitmap(100, 100, EditTextKt.getTextString(cd), "CODABAR");
                    if(img != null) {
                        // The format constant "CODABAR" matches the one given to the encoder;
                        // "Codabar" is the label passed alongside it.
                        this.saveCreatedQrCodeToDb(EditTextKt.getTextString(cd), "CODABAR", "Codabar", (CreateQrBarcodeViewModel) this.viewModel.getValue());
                        return;
                    }
                }

                // Reached when the text is empty or the encoder returned null.
                String msg = this.getString(0x7F1201A8);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                AppActionsKt.showToast(this, msg);
            }
        }
    }

    @Override
    public void onBackPress() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LiveData ld = new ActivityLiveData(this);
        CallbackDispatcher cb = new CallbackDispatcher(this, 5);
        // Lifecycle-bound observation: updates stop when the activity is stopped, and the observer
        // is dropped on destroy.
        ld.observe(this, new DelegateHolder(cb,6));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        this.initViews();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models with injected constructors through the default factory
        // path.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
