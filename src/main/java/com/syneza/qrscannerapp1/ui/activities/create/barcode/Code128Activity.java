/*
 * Turns typed text into a Code 128 entry. The constructor registers a Hilt injector and sets up a
 * lazily created CreateQrBarcodeViewModel, and clickListener routes both buttons to onClick. A
 * create click needs non-empty text and a non-null 100 by 100 CODE_128 bitmap from BarcodeUtils
 * before saveCreatedQrCodeToDb is called; every other outcome shows a toast. Back and onBackPress
 * finish the activity.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import databinding.Code128Binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.barcode.ui.Code128Inflater;
import app.barcode.ui.Code128ViewModelAccessor;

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

public final class Code128Activity extends BaseActivity<Code128Binding> implements GeneratedComponentManager {
    /**
     * Written once under componentManagerLock and read without it; volatile makes that unlocked
     * read see a complete object.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * The CreateQrBarcodeViewModel is not created until getValue() is first called in onClick.
     * Accessors 1, 0 and 2 fill ViewModelLazy's store, factory and extras slots.
     */
    public final ViewModelLazy viewModel;
    public Code128Activity() {
        super(Code128Inflater.INSTANCE);
        // Injection is deferred to the context-available callback rather than done in the
        // constructor.
        addOnContextAvailableListener(new ActivityInjector(this,8));
        Code128ViewModelAccessor ca = new Code128ViewModelAccessor(this, 0);
        this.viewModel=new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new Code128ViewModelAccessor(this, 1), ca, new Code128ViewModelAccessor(this, 2));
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
        Code128Binding ac = (Code128Binding)getBinding();
    }

    @Override
    public void initData() {
        Code128Binding ac = (Code128Binding)getBinding();
        if  (ac != null) {
            CardView cd = ac.headerCard;
            if(cd != null) {
                // The inherited statusBarMargin receives the header card; null checks make this a
                // no-op without a binding.
                statusBarMargin(cd);
            }
        }
    }

    @Override
    public void clickListener() {
        Code128Binding ab04 = (Code128Binding)getBinding();
        if(ab04 != null) {
            // Listeners go on only when the binding exists; onClick re-reads the binding rather
            // than storing it.
            ab04.createButton.setOnClickListener(this);
            ab04.backButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing happens for a click when isSingleClick returns false.
        if(!AppActionsKt.isSingleClick(this)) {
            return;
        }
        Code128Binding ab04 = (Code128Binding)this.getBinding();
        if(ab04 != null) {
            if(Intrinsics.areEqual(v, ab04.backButton)) {
                this.finish();
            }
            else if (Intrinsics.areEqual(v, ab04.createButton)) {
                EditText cd = ab04.inputText;
                CharSequence cs = cd.getText();
                // Throws if getText() returned null, before the length is read.
                Intrinsics.checkNotNullExpressionValue(cs, "getText(...)");
                // Example: an empty field goes to the toast; "ABC-123" is encoded, and a non-null
                // bitmap lets it be saved.
                if (cs.length() > 0) {
                    // Only the null test matters; the bitmap itself is discarded.
                    Object img = BarcodeUtils.encodeBarcodeBitmap(100, 100, EditTextKt.getTextString(cd), "CODE_128");
                    if (img != null) {
                        // Sends the re-read text with the "CODE_128" format name and the
                        // "Code_128" label; the view model is created here on first use.
                        this.saveCreatedQrCodeToDb(EditTextKt.getTextString(cd), "CODE_128", "Code_128", (CreateQrBarcodeViewModel) this.viewModel.getValue());
                        return;
                    }
                }
                // Shared outcome for empty text and a null bitmap.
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
        CallbackDispatcher cb = new CallbackDispatcher(this, 6);
        // Tied to this activity's lifecycle, so the dispatcher sees updates only while the
        // activity is active.
        ld.observe(this, new DelegateHolder(cb,7));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // initViews runs again each time the activity comes back from the stopped state.
        this.initViews();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so injected view models resolve through the
        // normal lookup.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
