/*
 * Turns typed text into a Data Matrix entry. Non-empty text must pass IntentHelper.isContentReady
 * with "DATA_MATRIX". It must then contain only characters below 128 and be at most 1558
 * characters long. Finally a ZXing MultiFormatWriter encode must complete without a
 * WriterException. Only then is saveCreatedQrCodeToDb called; each failing stage shows the same
 * toast. The Hilt wiring, the lazy CreateQrBarcodeViewModel and the shared button handler work as
 * on the sibling create screens.
 */
package com.syneza.qrscannerapp1.ui.activities.create.barcode;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.syneza.qrscannerapp1.databinding.DataMatrixBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.barcode.ui.DataMatrixBindingInflater;
import app.barcode.ui.DataMatrixViewModelSource;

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

import com.google.zxing.MultiFormatWriter;

import java.util.Collections;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

public final class DataMatrixActivity extends BaseActivity<DataMatrixBinding> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to all threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * ViewModelLazy defers creation to the first getValue() in onClick, using accessor 1 as store,
     * 0 as factory and 2 as extras producer.
     */
    public final ViewModelLazy viewModel;

    public DataMatrixActivity() {
        super(DataMatrixBindingInflater.INSTANCE);
         // Injection is attached to the context-available callback.
         addOnContextAvailableListener(new ActivityInjector(this, 11));
        DataMatrixViewModelSource cc = new DataMatrixViewModelSource(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new DataMatrixViewModelSource(this, 1), cc, new DataMatrixViewModelSource(this, 2));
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

    public void initViews() {
        DataMatrixBinding np = (DataMatrixBinding) getBinding();
    }

    public void initData() {
        DataMatrixBinding ia = (DataMatrixBinding) getBinding();
        if (ia != null) {
            CardView cd = ia.headerCard;
            if(cd != null) {
                // Without a binding or header card the margin step is skipped.
                statusBarMargin(cd);
            }
        }
    }

    public void clickListener() {
        DataMatrixBinding ab07 = (DataMatrixBinding)getBinding();

        if(ab07 != null) {
            // Listeners are set only when the binding exists; both buttons go to onClick.
            ab07.createButton.setOnClickListener(this);
            ab07.backButton.setOnClickListener(this);
        }
    }

    public void onClick(View v) {
        // A false isSingleClick result makes the click do nothing.
        if(!AppActionsKt.isSingleClick(this)) {
            return;
        }
        DataMatrixBinding ab07 = (DataMatrixBinding)this.getBinding();
        if(ab07 != null) {
            if (Intrinsics.areEqual(v, ab07.backButton)) {
                this.finish();
            }
            else if(Intrinsics.areEqual(v, ab07.createButton)) {
                EditText cd = ab07.inputText;
                CharSequence cs = cd.getText();
                // Throws if getText() returned null.
                Intrinsics.checkNotNullExpressionValue(cs, "getText(...)");
                if(cs.length() > 0) {
                    // A false result skips the ASCII, length and encoder checks and goes to the
                    // outer toast.
                    boolean img = IntentHelper.isContentReady(this, EditTextKt.getTextString(cd), "DATA_MATRIX");
                    if(img) {
                        String data = EditTextKt.getTextString(cd);
                        Intrinsics.checkNotNullParameter(data, "data");
                        // Only ASCII input is accepted
                        byte isAscii = 0;
                        int length = data.length();
                        int index = 0;
                        // Scans left to right: characters below 128 advance the index, the first
                        // character at 128 or above sets 0 and stops, and reaching the end sets 1.
                        // Example: "Hello" gives 1; "Héllo" stops at 'é' (233) and gives 0.
                        while(true) {
                            if(index < length) {
                                char ch = data.charAt(index);
                                if(ch < 0) {
                                }
                                else if(ch < 128) {
                                    ++index;
                                    continue;
                                }

                                isAscii = 0;
                                break;
                            }

                            isAscii = 1;
                            break;
                        }

                        if(isAscii != 0) {
                            int dataLength = data.length();
                            // Example: 1558 ASCII characters go on to the encoder, while 1559 fall
                            // to the toast below.
                            if(dataLength <= 1558) {
                                try {
                                    MultiFormatWriter mw = new MultiFormatWriter();
                                    // One hint, error correction "H", is passed to the writer.
                                    Map<EncodeHintType, String> ma = Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, "H");
                                    Intrinsics.checkNotNullExpressionValue(ma, "singletonMap(...)");
                                    // A 1 by 1 size is requested and the matrix is only
                                    // null-checked, so the call tests whether the text can be
                                    // encoded.
                                    Object matrix = mw.encode(data, BarcodeFormat.DATA_MATRIX, 1, 1, ma);
                                    Intrinsics.checkNotNullExpressionValue(matrix, "encode(...)");
                                }
                                catch (WriterException ex) {
                                    // An encoder WriterException shows the toast and returns
                                    // before anything is saved.
                                    String msg = this.getString(0x7F1201A8);
                                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                                    AppActionsKt.showToast(this, msg);
                                    return;
                                }

                                // Reached only after the ASCII, length and encoding checks; saves
                                // the text re-read from the field.
                                this.saveCreatedQrCodeToDb(EditTextKt.getTextString(cd), "DATA_MATRIX", "Data_Matrix", (CreateQrBarcodeViewModel) this.viewModel.getValue());
                                return;
                            }
                        }

                        // Covers non-ASCII text and text longer than 1558 characters.
                        String msg = this.getString(0x7F1201A8);
                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                        AppActionsKt.showToast(this, msg);
                        return;
                    }
                }

                // Covers an empty field and a false isContentReady.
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

    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

        LiveData ld = new ActivityLiveData(this);
        CallbackDispatcher cb = new CallbackDispatcher(this, 9);
        // Observed with this activity as lifecycle owner, so the dispatcher is notified only while
        // the activity is active.
        ld.observe(this, new DelegateHolder(cb,10));

    }

    public void onRestart() {
        super.onRestart();
        // initViews is re-run when the activity restarts.
        this.initViews();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models with injected dependencies through the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
