/*
 * Screen that collects contact details (name, address, phones, e-mail, note and organization) and
 * encodes them as a MECARD: payload, which onClick passes to saveCreatedQrCodeToDb with the
 * CreateQrBarcodeViewModel. Only the name is required, and every other field is included only when
 * it has text. A pick-contact button starts a picker through IntentHelper, and the result comes
 * back via onActivityResult to IntentHelper.handleContactPicked. The binding comes from
 * MyQrInflater, and the view model is resolved lazily through viewModel with a Hilt-wrapped
 * factory.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import actions.ClipboardAction;

import parsers.TextListParser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import app.scan.callbacks.ScanActionLambda;
import app.scan.callbacks.DelegateHolder;

import livedata.ActivityLiveData;

import app.ui.callbacks.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.util.IntentHelper;
import app.util.AppActionsKt;
import app.util.EditTextKt;
import app.util.ViewUtils;

import app.qr.ui.MyQrInflater;
import createqr.MyQrViewModelSource;

import com.syneza.qrscannerapp1.databinding.MyQrBinding;

import app.util2.KeyboardVisibilityListener;

public final class MyQrActivity extends BaseActivity<MyQrBinding> implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Lazy view model: the three MyQrViewModelSource instances are the store, factory and extras
     * producers, and they are first used at getValue() in onClick.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class), new MyQrViewModelSource(this, 1), new MyQrViewModelSource(this, 0), new MyQrViewModelSource(this, 2));

    public MyQrActivity() {
        super(MyQrInflater.INSTANCE);
        // ActivityInjector runs once the activity has a context, at the start of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, (int) 23));
    }

    @Override
    public final void initViews() {
        MyQrBinding binding = (MyQrBinding) getBinding();
        if (binding != null) {
            // Attaches a KeyboardVisibilityListener to this activity with a ClipboardAction over
            // the binding as its callback; this is skipped when the binding is missing.
            KeyboardVisibilityListener.attach(this, new ClipboardAction(binding, 18));
        }
    }

    @Override
    public final void initData() {
        CardView cardView;
        MyQrBinding binding = (MyQrBinding) getBinding();
        // Returns without effect if the binding or its card is missing.
        if (binding == null || (cardView = binding.cardView) == null) {
            return;
        }
        statusBarMargin(cardView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        final CallbackDispatcher dispatcher = new CallbackDispatcher(this, (int) 21);
        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is started and is removed on destroy.
        liveData.observe(this, new DelegateHolder(dispatcher, (int) 22));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        MyQrBinding binding = (MyQrBinding) getBinding();
        if (binding != null) {
            // On returning to the screen, the keyboard is requested for the name field.
            ViewUtils.showKeyboardDelayed(binding.nameInput);
        }
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override
    public final void clickListener() {
        MyQrBinding bind = (MyQrBinding) getBinding();
        if (bind != null) {
            // The activity handles all three buttons, and onClick matches the clicked view against
            // these binding fields.
            bind.saveButton.setOnClickListener(this);
            bind.closeButton.setOnClickListener(this);
            bind.pickContactButton.setOnClickListener(this);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Nothing runs unless AppActionsKt.isSingleClick accepts the click.
        if (AppActionsKt.isSingleClick(this)) {
            MyQrBinding binding = (MyQrBinding) getBinding();
            if (binding != null) {
                if (Intrinsics.areEqual(v, binding.saveButton)) {
                    EditText editText = binding.nameInput;
                    // The name is the only required field; when it is empty the nameIsEmpty
                    // message is shown and no payload is built.
                    if (EditTextKt.isTextNotEmpty(editText)) {
                        // Starts as an empty list, so with no phone text the payload has no TEL
                        // entries.
                        List<String> phones = new ArrayList<>();
                        MyQrBinding binding2 = (MyQrBinding) getBinding();
                        String string;
                        String string2;
                        String string3;
                        String string4;
                        String textString;
                        if (binding2 != null) {
                            string = EditTextKt.getTextString(binding2.nameInput);
                            EditText editText2 = binding2.addressInput;
                            // Optional fields become null when empty, so the builder below can
                            // skip them with TextUtils.isEmpty.
                            string2 = EditTextKt.isTextNotEmpty(editText2) ? EditTextKt.getTextString(editText2) : null;
                            EditText editText3 = binding2.phoneInput;
                            if (EditTextKt.isTextNotEmpty(editText3)) {
                                // The phone field can hold several numbers. TextListParser.split
                                // turns the text into a list, and each element becomes its own TEL
                                // entry.
                                phones = TextListParser.split(EditTextKt.getTextString(editText3));
                            }
                            EditText editText4 = binding2.emailInput;
                            string3 = EditTextKt.isTextNotEmpty(editText4) ? EditTextKt.getTextString(editText4) : null;
                            EditText editText5 = binding2.noteInput;
                            string4 = EditTextKt.isTextNotEmpty(editText5) ? EditTextKt.getTextString(editText5) : null;
                            EditText editText6 = binding2.organizationInput;
                            textString = EditTextKt.isTextNotEmpty(editText6) ? EditTextKt.getTextString(editText6) : null;
                        } else {
                            // If the binding is gone on this second lookup, every field is null
                            // and the payload is just "MECARD:".
                            textString = null;
                            string = null;
                            string2 = null;
                            string3 = null;
                            string4 = null;
                        }
                        // MECARD payload: name, address, note, e-mail, phones and organization
                        StringBuilder sb = new StringBuilder();
                        sb.append("MECARD:");
                        if (!TextUtils.isEmpty(string)) {
                            if (!TextUtils.isEmpty(null)) {
                                sb.append("N:null,");
                                sb.append(string);
                                sb.append(";");
                            } else {
                                sb.append("N:");
                                sb.append(string);
                                sb.append(";");
                            }
                        }
                        if (!TextUtils.isEmpty(string2)) {
                            sb.append("ADR:");
                            sb.append(string2);
                            sb.append(";");
                        }
                        if (!TextUtils.isEmpty(null)) {
                            sb.append("URL:null;");
                        }
                        if (!TextUtils.isEmpty(null)) {
                            sb.append("BDAY:null;");
                        }
                        if (!TextUtils.isEmpty(string4)) {
                            sb.append("NOTE:");
                            sb.append(string4);
                            sb.append(";");
                        }
                        if (!TextUtils.isEmpty(null)) {
                            sb.append("DAY:null;");
                        }
                        if (!TextUtils.isEmpty(string3)) {
                            sb.append("EMAIL:");
                            sb.append(string3);
                            sb.append(";");
                        }
                        // One TEL entry per list element, in list order.
                        for (String str : phones) {
                            sb.append("TEL:");
                            sb.append(str);
                            sb.append(";");
                        }
                        if (!TextUtils.isEmpty(textString)) {
                            sb.append("ORG:");
                            sb.append(textString);
                            sb.append(";");
                        }
                        String string5 = sb.toString();
                        CreateQrBarcodeViewModel createQrBarcodeViewModel = (CreateQrBarcodeViewModel) this.viewModel.getValue();
                        // Passed with format "QR_CODE" and label "MY QR".
                        saveCreatedQrCodeToDb(string5, "QR_CODE", "MY QR", createQrBarcodeViewModel);
                    } else {
                        String string6 = getString(R.string.nameIsEmpty);
                        AppActionsKt.showToast(this, string6);
                    }
                } else if (Intrinsics.areEqual(v, binding.closeButton)) {
                    finish();
                } else if (Intrinsics.areEqual(v, binding.pickContactButton)) {
                    // Starts the contact picker, whose result is delivered to onActivityResult.
                    IntentHelper.pickContact(this);
                }
            }
        }
    }

    @Override // android.app.Activity
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // super runs first so the framework's own result handling still happens. The request code,
        // result code and intent are then forwarded to IntentHelper.handleContactPicked, with a
        // ScanActionLambda bound to this activity as the callback.
        IntentHelper.handleContactPicked(this, i, i2, intent, new ScanActionLambda(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one so viewModel can build the injected
        // CreateQrBarcodeViewModel.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile so that the first, unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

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
