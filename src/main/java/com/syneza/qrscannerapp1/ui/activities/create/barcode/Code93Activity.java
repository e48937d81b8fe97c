/*
 * Turns typed text into a Code 93 entry. Non-empty text is first passed to
 * IntentHelper.isContentReady with "CODE_93". The text is then checked for length, and each of its
 * characters must be a key of the Code93Characters.characters map. Passing every check leads to
 * saveCreatedQrCodeToDb; each failure shows the same toast and returns. Hilt injection, the lazily
 * built CreateQrBarcodeViewModel and back handling follow the same pattern as the other create
 * screens.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import symbols.Code93Characters;

import com.syneza.qrscannerapp1.databinding.Code93Binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.barcode.ui.Code93BindingInflater;
import app.barcode.ui.Code93ViewModelSource;

import app.dialog.ActivityInjector;

import app.scan.callbacks.DelegateHolder;

import app.ui.callbacks.CallbackDispatcher;

import app.util.AppActionsKt;
import app.util.EditTextKt;
import app.util.IntentHelper;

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

import java.util.Map;

public final class Code93Activity extends BaseActivity<Code93Binding> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in generatedComponent reads a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolved on the first getValue() during a successful save; accessors 1, 0 and 2 feed
     * ViewModelLazy's store, factory and extras producers.
     */
    public final ViewModelLazy viewModel;
    public Code93Activity() {
        super(Code93BindingInflater.INSTANCE);
       // The injector waits for the context-available callback.
       addOnContextAvailableListener(new ActivityInjector(this,10));

       Code93ViewModelSource cc = new Code93ViewModelSource(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new Code93ViewModelSource(this, 1), cc, new Code93ViewModelSource(this, 2));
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
        Code93Binding binding = (Code93Binding)getBinding();
    }

    @Override
    public void initData() {
        Code93Binding ac = (Code93Binding)getBinding();
        if  (ac != null) {
            CardView cd = ac.headerCard;
            if(cd != null) {
                // Both the binding and the header card must be non-null for statusBarMargin to
                // run.
                statusBarMargin(cd);
            }
        }
    }

    @Override
    public void clickListener() {
        Code93Binding ab06 = (Code93Binding)getBinding();
        if(ab06 != null) {
            // The two buttons share onClick, which compares the clicked view against each.
            ab06.createButton.setOnClickListener(this);
            ab06.backButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The click is dropped when isSingleClick returns false.
        if(!AppActionsKt.isSingleClick(this)) {
            return;
        }
        Code93Binding ab06 = (Code93Binding)this.getBinding();
        if(ab06 != null) {
            if(Intrinsics.areEqual(v, ab06.backButton)) {
                this.finish();
            }
            else if(Intrinsics.areEqual(v, ab06.createButton)) {
                EditText cd = ab06.inputText;
                CharSequence cs = cd.getText();
                // Throws if getText() returned null, before the emptiness check.
                Intrinsics.checkNotNullExpressionValue(cs, "getText(...)");
                if(cs.length() > 0) {
                    // A false result skips every later check and goes to the final toast.
                    boolean img = IntentHelper.isContentReady(this, EditTextKt.getTextString(cd), "CODE_93");
                    if(img) {
                        // Kept as Object and cast to Map inside the loop; only the keys are
                        // consulted.
                        Object s = Code93Characters.characters;
                        String ss = EditTextKt.getTextString(cd);
                        // Throws if getTextString returned null.
                        Intrinsics.checkNotNullParameter(ss, "encodedData");
                        // Besides rejecting short text, this guard keeps substring(1, length - 1)
                        // from being reached with fewer than 2 characters, where it would throw.
                        if(ss.length() < 4) {
                            String msg = this.getString(0x7F1201A8);
                            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                            AppActionsKt.showToast(this, msg);
                            return;
                        }
                        else {
                            // The inner part must be long enough; every character of the whole input is checked
                            String sn = ss.substring(1, ss.length() - 1);
                            Intrinsics.checkNotNullExpressionValue(sn, "substring(...)");
                            // Together these checks need at least 6 characters: "ABCDE" leaves
                            // "BCD" (3) and is rejected, while "ABCDEF" leaves "BCDE" (4) and
                            // continues.
                            if(sn.length() < 4) {
                                String msg = this.getString(0x7F1201A8);
                                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                                AppActionsKt.showToast(this, msg);
                                return;
                            }
                            else {
                                int i = 0;
                                while(i < ss.length()) {
                                    char ch = ss.charAt(i);
                                    // Each char is boxed to Character for the key lookup; the
                                    // first character missing from the map ends the loop with a
                                    // toast.
                                    if(!((Map)s).keySet().contains(((char)ch))) {
                                        String msg = this.getString(0x7F1201A8);
                                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                                        AppActionsKt.showToast(this, msg);
                                        return;
                                    }

                                    ++i;
                                }

                                // Only reached after every character of the input matched a key;
                                // saves the untrimmed text.
                                this.saveCreatedQrCodeToDb(EditTextKt.getTextString(cd), "CODE_93", "Code_93", (CreateQrBarcodeViewModel) this.viewModel.getValue());
                                return;
                            }
                        }
                    }
                }

                // Shared result for empty text and a false isContentReady.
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
        CallbackDispatcher cb = new CallbackDispatcher(this, 8);
        // Observed with this activity as owner, so delivery follows its lifecycle and stops on
        // destroy.
        ld.observe(this, new DelegateHolder(cb,9));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // initViews runs again after a restart.
        this.initViews();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default so view models with injected dependencies
        // resolve here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
