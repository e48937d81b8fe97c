/*
 * Turns typed text into a Code 39 entry after stricter checks than the other create screens. The
 * text must be non-empty and yield a non-null 100 by 100 CODE_39 bitmap. After that, the
 * characters between the first and last must number 1 to 43 and each must be in
 * Code39Characters.characters. Only then is saveCreatedQrCodeToDb called; every failed check shows
 * the same toast. The surrounding wiring, Hilt injection, a lazy CreateQrBarcodeViewModel and
 * shared button handling, matches the sibling screens.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import symbols.Code39Characters;

import com.syneza.qrscannerapp1.databinding.Code39Binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.barcode.ui.Code39BindingInflater;
import app.barcode.ui.Code39ViewModelSource;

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

import java.util.LinkedHashSet;

public final class Code39Activity extends BaseActivity<Code39Binding> implements GeneratedComponentManager {
    /**
     * Volatile pairs with the double-checked creation in generatedComponent so readers outside the
     * lock see a finished manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Created lazily by ViewModelLazy on the first getValue() in onClick, from accessor 1 (store),
     * 0 (factory) and 2 (extras).
     */
    public final ViewModelLazy viewModel;

    public Code39Activity() {
        super(Code39BindingInflater.INSTANCE);
        // Hilt injection is hooked to the moment a context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this,9));
        Code39ViewModelSource cc = new Code39ViewModelSource(this, 0);
        this.viewModel=new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new Code39ViewModelSource(this, 1), cc, new Code39ViewModelSource(this, 2));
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
       Code39Binding ac = (Code39Binding)getBinding();
    }

    @Override
    public void initData() {
        Code39Binding ac = (Code39Binding)getBinding();
        if  (ac != null) {
            CardView cd = ac.headerCard;
            if(cd != null) {
                // Skipped silently when either the binding or its header card is null.
                statusBarMargin(cd);
            }
        }
    }

    @Override
    public void clickListener() {
        Code39Binding ab05 = (Code39Binding)getBinding();
        if(ab05 != null) {
            // Both buttons land in onClick; without a binding no listeners are set.
            ab05.createButton.setOnClickListener(this);
            ab05.backButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A click is ignored when isSingleClick returns false.
        if(!AppActionsKt.isSingleClick(this)) {
            return;
        }
        Code39Binding ab05 = (Code39Binding)this.getBinding();
        if(ab05 != null) {
            if(Intrinsics.areEqual(v, ab05.backButton)) {
                this.finish();
            }
            else if(Intrinsics.areEqual(v, ab05.createButton)) {
                EditText cd = ab05.inputText;
                CharSequence cs = cd.getText();
                Intrinsics.checkNotNullExpressionValue(cs, "getText(...)");
                // Short-circuit order means the encoder is only called for non-empty text; the
                // bitmap is only tested for null.
                if (cs.length() > 0 && BarcodeUtils.encodeBarcodeBitmap(100, 100, EditTextKt.getTextString(cd), "CODE_39") != null) {
                    String s = EditTextKt.getTextString(cd);
                    // A set of Character values; contains() below receives each char boxed, so the
                    // set must hold Characters for a match.
                    LinkedHashSet chars = Code39Characters.characters;
                    // Throws if getTextString returned null.
                    Intrinsics.checkNotNullParameter(s, "encodedData");
                    // The length of 3 or more guarantees an inner part of at least one character;
                    // "AB" fails here and goes to the toast.
                    if (s.length() >= 3) {
                        // Only the characters between the first and the last one are checked
                        s = s.substring(1, s.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(s,"substring(...)");
                        String sn = s;
                        // Given the guard above, only the upper bound can fail: a 45-character
                        // input leaves 43 inner characters and passes, a 46-character one leaves
                        // 44 and is rejected.
                        if (sn.length() != 0 && sn.length() <= 43) {

                            // Example: "*AB*" leaves "AB", and both 'A' and 'B' must be set
                            // members; the first miss shows the toast and stops.
                            for (int i = 0; i < sn.length(); ++i) {
                                if (!chars.contains(sn.charAt(i))) {
                                    String msg = this.getString(0x7F1201A8);
                                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                                    AppActionsKt.showToast(this, msg);
                                    return;
                                }
                            }
                            // Saves the full text, outer characters included, not the trimmed part
                            // that was checked.
                            this.saveCreatedQrCodeToDb(EditTextKt.getTextString(cd), "CODE_39", "Code_39", (CreateQrBarcodeViewModel) this.viewModel.getValue());
                            return;
                        }
                    }
                }

                // Reached for empty text, a null bitmap, fewer than 3 characters or an inner part
                // over 43.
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
        CallbackDispatcher cb = new CallbackDispatcher(this, 7);
        // Lifecycle-aware observation: updates reach the dispatcher only while this activity is at
        // least started.
        ld.observe(this, new DelegateHolder(cb,8));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // initViews is re-run after the activity is restarted.
        this.initViews();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's activity factory around the default one so injected view models can be
        // created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
