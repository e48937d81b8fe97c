/*
 * Lets the user type or assemble a URL of up to 100 characters and save it as a QR code through
 * CreateQrBarcodeViewModel. The layout comes from UrlQrBindingInflater, which is handed to
 * BaseActivity. clickListener sends every button to onClick. There, suffix views append their
 * text, prefix views prepend it, clear empties the field and create saves it. initData writes the
 * starting length counter, and initViews puts the cursor at the end, which onRestart repeats. The
 * view model is only resolved when create is pressed with text in the field.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import com.syneza.qrscannerapp1.databinding.CounterHundredBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.ActivityInjector;
import app.qr.ui.UrlQrBindingInflater;
import app.qr.ui.UrlQrViewModelSource;
import app.barcode.ui.BarcodeTextWatcher;
import app.ui.callbacks.CallbackDispatcher;
import app.scan.callbacks.DelegateHolder;
import app.util.AppActionsKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import livedata.ActivityLiveData;

public final class UrlQrActivity extends BaseActivity<CounterHundredBinding> implements GeneratedComponentManager {
    /**
     * Built in the constructor, but as a ViewModelLazy it creates CreateQrBarcodeViewModel only on
     * the first getValue in onClick. Its producer arguments are, in order, the store, factory and
     * extras sources, so the instance built with 0 supplies the factory.
     */
    public final ViewModelLazy viewModel;

    /**
     * Marked volatile so that the unlocked null check in generatedComponent never sees a partly
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor that guards the one-time creation of componentManager. It is final and set in the
     * constructor, before any call to generatedComponent.
     */
    public final Object componentLock;

    public boolean injected;

    public UrlQrActivity() {
        super(UrlQrBindingInflater.INSTANCE);

        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so that it runs when the context becomes available during
        // super.onCreate, ahead of the observer set up later in onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 27));
        UrlQrViewModelSource factoryProducer = new UrlQrViewModelSource(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class),
                new UrlQrViewModelSource(this, 1),
                factoryProducer,
                new UrlQrViewModelSource(this, 2));
    }

    @Override
    public final void clickListener() {
        // Every control is routed to this activity's onClick. The text watcher is the only
        // listener built separately, and it receives the whole binding.
        CounterHundredBinding binding = getBinding();
        if (binding != null) {
            binding.createBtn.setOnClickListener(this);
            binding.secondPrefixTv.setOnClickListener(this);
            binding.firstPrefixTv.setOnClickListener(this);
            binding.firstSuffixTv.setOnClickListener(this);
            binding.secondSuffixTv.setOnClickListener(this);
            binding.clearBtn.setOnClickListener(this);
            binding.backBtn.setOnClickListener(this);
            binding.urlEt.addTextChangedListener(new BarcodeTextWatcher(binding, 6));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models requested by this
        // activity, including the lazy one above, can be built by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    public final void initData() {
        CardView cardView;
        CounterHundredBinding binding = getBinding();
        // The status bar margin is applied only when both the binding and its toolbar card exist.
        if (binding != null && (cardView = binding.toolbarCard) != null) {
            statusBarMargin(cardView);
        }
        CounterHundredBinding binding2 = getBinding();
        if (binding2 != null) {
            // The counter text is the current length over the fixed limit of 100, e.g. a
            // 23-character URL shows "23/100". Here it reflects the text present at setup.
            String length = binding2.urlEt.getText().length() + "/100";
            binding2.counterTv.setText(length);
        }
    }

    @Override
    public final void initViews() {
        CounterHundredBinding binding = getBinding();
        if (binding != null) {
            EditText counterEt = binding.urlEt;
            // Puts the cursor after any existing text so that typing continues at the end.
            // onRestart calls this again when the user comes back to the screen.
            counterEt.setSelection(counterEt.getText().length());
        }
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Returns before any action when isSingleClick reports false, so a rejected click changes
        // nothing.
        if (!AppActionsKt.isSingleClick(this)) {
            return;
        }
        CounterHundredBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        TextView card = binding.firstSuffixTv;
        // Each branch compares the clicked view against one control and returns once it is
        // handled, so only one action runs per click.
        boolean isCardClicked = Intrinsics.areEqual(v, card);
        EditText counterEt = binding.urlEt;
        if (isCardClicked) {
            appendText(card.getText().toString());
            return;
        }
        if (Intrinsics.areEqual(v, binding.clearBtn)) {
            counterEt.setText("");
            return;
        }
        TextView card2 = binding.secondSuffixTv;
        if (Intrinsics.areEqual(v, card2)) {
            appendText(card2.getText().toString());
            return;
        }
        TextView card3 = binding.firstPrefixTv;
        if (Intrinsics.areEqual(v, card3)) {
            prependText(card3.getText().toString());
            return;
        }
        TextView card4 = binding.secondPrefixTv;
        if (Intrinsics.areEqual(v, card4)) {
            prependText(card4.getText().toString());
        } else if (Intrinsics.areEqual(v, binding.backBtn)) {
            finish();
        } else if (Intrinsics.areEqual(v, binding.createBtn)) {
            // Only a non-empty field is saved, tagged with format "QR_CODE" and type "URL". An
            // empty field shows a toast instead and nothing is stored.
            if (!TextUtils.isEmpty(counterEt.getText())) {
                saveCreatedQrCodeToDb(counterEt.getText().toString(), "QR_CODE", "URL",
                        (CreateQrBarcodeViewModel) this.viewModel.getValue());
            } else {
                AppActionsKt.showToast(this, getString(2131886503));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData liveData = new ActivityLiveData(this);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 25);
        // The observer is bound to this activity as its lifecycle owner, so LiveData delivers to
        // it only while the activity is active and removes it on destroy.
        liveData.observe(this, new DelegateHolder(callbackDispatcher, 26));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        initViews();
    }

    public final void prependText(String str) {
        CounterHundredBinding binding = getBinding();
        if (binding != null) {
            EditText counterEt = binding.urlEt;
            String str2 = str + counterEt.getText();
            try {
                counterEt.setText(str2);
                // The field keeps at most 100 characters, so the cursor goes to the end of what it kept.
                counterEt.setSelection(counterEt.getText().length());
            } catch (Exception e) {
                // A failure while setting the text or cursor is only printed, and the field keeps
                // whatever state the failing call left.
                e.printStackTrace();
            }
        }
    }

    public final void appendText(String str) {
        CounterHundredBinding binding = getBinding();
        if (binding != null) {
            EditText counterEt = binding.urlEt;
            // The suffix goes after the current text, e.g. "example" plus ".com" gives
            // "example.com".
            String str2 = counterEt.getText() + str;
            try {
                counterEt.setText(str2);
                int len = str2.length();
                // The cursor is clamped to 100 so it never points past the kept text. For example,
                // 95 characters plus ".com" gives 99, while 98 plus ".com" gives 102 and the
                // cursor goes to 100.
                counterEt.setSelection(len > 100 ? 100 : len);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
