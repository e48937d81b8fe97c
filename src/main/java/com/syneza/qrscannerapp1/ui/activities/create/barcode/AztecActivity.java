/*
 * Turns text typed on this screen into an Aztec code entry. The constructor registers a Hilt
 * injector and sets up a lazily created CreateQrBarcodeViewModel. onClick checks the input field
 * and asks BarcodeUtils to encode a 100 by 100 Aztec bitmap. Only a non-null bitmap leads to
 * saveCreatedQrCodeToDb; empty text or a null result ends in a shared toast. The back button and
 * onBackPress both finish the activity, and onRestart re-runs initData.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import databinding.AztecBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.barcode.ui.AztecInflater;
import app.barcode.ui.AztecViewModelAccessor;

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

public final class AztecActivity extends BaseActivity<AztecBinding> implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of generatedComponent
     * also sees a fully built manager; componentManagerLock guards its creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolved on the first getValue() call in onClick, not at construction. Following
     * ViewModelLazy's parameter order, accessor 1 supplies the ViewModelStore, accessor 0 the
     * factory and accessor 2 the creation extras.
     */
    public final ViewModelLazy viewModel;

    public AztecActivity() {
        super(AztecInflater.INSTANCE);

        // The injector runs when the activity's context becomes available, not inside this
        // constructor.
        addOnContextAvailableListener(new ActivityInjector(this,6));
        AztecViewModelAccessor accessor = new AztecViewModelAccessor(this, 0);
        this.viewModel= new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new AztecViewModelAccessor(this, 1), accessor, new AztecViewModelAccessor(this, 2));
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
    }

    @Override
    public void initData() {
        // Hands the header card to the inherited statusBarMargin; a null binding or card skips the
        // step.
        AztecBinding ac = (AztecBinding)getBinding();
        if  (ac != null) {
            CardView cd = ac.headerCard;
            if(cd != null) {
                statusBarMargin(cd);
            }
        }
        AztecBinding ab02 = (AztecBinding)getBinding();
    }

    @Override
    public void clickListener() {
        AztecBinding ac = (AztecBinding)getBinding();
        if(ac != null) {
            // Both buttons share this activity's onClick, which tells them apart by identity.
            ac.createButton.setOnClickListener(this);
            ac.backButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // When isSingleClick returns false the click is dropped before the binding is read.
        if(!AppActionsKt.isSingleClick(this)) {
            return;
        }
        AztecBinding ac = (AztecBinding)this.getBinding();
        if(ac != null) {
            if(Intrinsics.areEqual(v, ac.backButton)) {
                this.finish();
            }
            else if(Intrinsics.areEqual(v, ac.createButton)) {
                EditText cd = ac.inputText;
                CharSequence cs = cd.getText();
                Intrinsics.checkNotNullExpressionValue(cs, "getText(...)");
                // An empty field skips encoding and falls to the toast; "HELLO" would be encoded
                // and, if the bitmap is non-null, saved.
                if(cs.length() > 0) {
                    // The bitmap is only tested for null, so the encoder acts as the validity
                    // check for the text.
                    Object img = BarcodeUtils.encodeBarcodeBitmap(100, 100, EditTextKt.getTextString(cd), "AZTEC");
                    if(img != null) {
                        // Passes the text read again from the field, the encoder format name, a
                        // display label and the view model; the return skips the toast.
                        this.saveCreatedQrCodeToDb(EditTextKt.getTextString(cd), "AZTEC", "Aztec", (CreateQrBarcodeViewModel)this.viewModel.getValue());
                        return;
                    }
                }

                // Shared message for both rejections, empty text and a null bitmap.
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

        // Observed with this activity as lifecycle owner, so the dispatcher gets updates only
        // while the activity is at least started.
        LiveData ld = new ActivityLiveData(this);
        CallbackDispatcher cb = new CallbackDispatcher(this, 4);
        ld.observe(this, new DelegateHolder(cb,5));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-applies the header card margin each time the activity returns from being stopped.
        this.initData();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one so view models with injected dependencies
        // can be built.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
