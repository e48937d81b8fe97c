/*
 * Builds a calendar-event QR code from a form with summary, location and an optional description,
 * plus start and end date and time labels. initViews fills the four stored date and time strings
 * and the four labels from the current clock, then gives each label a click listener. On the
 * create button, onClick checks the required fields and assembles a VEVENT text block from the
 * inputs and the stored yyyyMMdd/HHmm strings. It then passes that block with format QR_CODE and
 * type Calendar to saveCreatedQrCodeToDb, along with the view model that ViewModelLazy resolves on
 * first use. The resetFocus flag links onClick to onRestart, which decides where the keyboard or
 * scroll goes when the screen comes back.
 */
package com.syneza.qrscannerapp1.ui.activities.create.qr;



import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Pair;
import kotlin.Triple;

import actions.ClipboardAction;

import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;


import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;


import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import focus.ActivityFocusListener;

import app.dialog.ActivityInjector;

import app.qr.ui.CalendarClickListener;
import app.qr.ui.CalendarFocusListener;
import app.qr.ui.CalendarQrInflater;
import app.qr.ui.CalendarQrStoreProvider;
import app.qr.ui.CalendarScrollRunnable;

import app.ui.callbacks.CallbackDispatcher;

import app.util.AppActionsKt;
import app.util.EditTextKt;
import app.util.ViewUtils;


import app.util2.KeyboardVisibilityListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import livedata.ActivityLiveData;

import app.scan.callbacks.DelegateHolder;

import java.util.Arrays;
import java.util.Locale;
import java.util.Calendar;

/**
 * Hilt reaches this activity's component through generatedComponent, and the constructor registers
 * an ActivityInjector for the context-available callback.
 */
public final class CalenderQrActivity extends BaseActivity<CalenderQrBinding> implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created at most once, by generatedComponent; volatile, so the unlocked null check sees a
     * manager that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Read by onRestart: true sends the keyboard to the summary field, otherwise a focused
     * description is scrolled. It starts true, and onClick sets it to true again before saving.
     */
    public boolean resetFocus;
    /**
     * The view model is created on the first getValue call and the same instance is reused after
     * that.
     */
    public final ViewModelLazy viewModel;
    /**
     * dateText and timeText hold yyyyMMdd and HHmm and feed DTSTART; startDate and startTime use
     * the same formats and feed DTEND. All four start empty until initViews sets them to the
     * current moment.
     */
    public String dateText;
    public String timeText;
    public String startDate;
    public String startTime;

    public CalenderQrActivity() {
        super(CalendarQrInflater.INSTANCE);
        this.addOnContextAvailableListener(new ActivityInjector(this, 18));
        // ViewModelLazy takes its arguments as class, store producer, factory producer, extras
        // producer, so index 0 supplies the factory, 1 the ViewModelStore and 2 the creation
        // extras.
        CalendarQrStoreProvider provider = new CalendarQrStoreProvider(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CreateQrBarcodeViewModel.class),
                new CalendarQrStoreProvider(this, 1),
                provider,
                new CalendarQrStoreProvider(this, 2)
        );
        this.dateText = "";
        this.timeText = "";
        this.startDate = "";
        this.startTime = "";
        this.resetFocus = true;
    }

    // Splits a yyyyMMdd string into year, month and day.
    public static Triple<Integer, Integer, Integer> parseDate(String input) {
        // Needs at least eight characters: shorter input throws StringIndexOutOfBoundsException,
        // and non-digits throw NumberFormatException. Leading zeros drop out, so a string ending
        // in 0307 yields month 3 and day 7, with the month counted from 1.
        String yearStr = input.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(yearStr, "substring(...)");
        int year = Integer.parseInt(yearStr);

        String monthStr = input.substring(4, 6);
        Intrinsics.checkNotNullExpressionValue(monthStr, "substring(...)");
        int month = Integer.parseInt(monthStr);

        String dayStr = input.substring(6, 8);
        Intrinsics.checkNotNullExpressionValue(dayStr, "substring(...)");
        int day = Integer.parseInt(dayStr);

        return new Triple<>(year, month, day);
    }

    // Splits an HHmm string into hour and minute.
    public static Pair<Integer, Integer> parseMonthDay(String input) {
        // Reads the first four characters as two two-digit fields, so 0905 yields (9, 5). Shorter
        // input throws StringIndexOutOfBoundsException.
        String hourStr = input.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(hourStr, "substring(...)");
        int hour = Integer.parseInt(hourStr);

        String minuteStr = input.substring(2, 4);
        Intrinsics.checkNotNullExpressionValue(minuteStr, "substring(...)");
        int minute = Integer.parseInt(minuteStr);

        return new Pair<>(hour, minute);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    Activity activity = this;
                    this.componentManager = new ActivityComponentManager(activity);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void clickListener() {
        // With a null binding nothing is wired. Create and back go to onClick, while the
        // description and location fields get separate focus listeners.
        CalenderQrBinding binding = getBinding();
        if (binding != null) {
            binding.btnCreate.setOnClickListener(this);
            binding.btnBack.setOnClickListener(this);

            CalendarFocusListener focusListener = new CalendarFocusListener(this, binding);
            binding.etDescription.setOnFocusChangeListener(focusListener);

            ActivityFocusListener removeFocusListener = new ActivityFocusListener(this, 2);
            binding.etLocation.setOnFocusChangeListener(removeFocusListener);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory so view models that Hilt constructs
        // can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void initData() {
        CalenderQrBinding calenderQrBinding = getBinding();
        if (calenderQrBinding != null) {
            statusBarMargin(calenderQrBinding.topBar);
        }

        CalenderQrBinding calenderQrBinding2 = getBinding();
        if (calenderQrBinding2 != null) {
            KeyboardVisibilityListener.attach(this, new ClipboardAction(calenderQrBinding2, 16));
        }
    }

    @Override
    public final void initViews() {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the value 1 to 12 that is printed. For
        // example, month index 2 becomes 3 and prints as 03.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Dates are kept as yyyyMMdd and times as HHmm for the DTSTART/DTEND values.
        this.dateText = year + String.format(Locale.US, "%02d%02d", Arrays.copyOf(new Object[]{month, day}, 2));
        // At 9:05 this gives 0905. Locale.US keeps the digits ASCII whatever the device locale, so
        // the stored strings keep the fixed digit layout used in DTSTART and DTEND.
        this.timeText = String.format(Locale.US, "%02d%02d", Arrays.copyOf(new Object[]{hourOfDay, minute}, 2));
        // Start and end begin identical, so an event saved without touching any label starts and
        // ends at the same minute.
        this.startDate = this.dateText;
        this.startTime = this.timeText;

        CalenderQrBinding binding = getBinding();
        if (binding != null) {
            // The labels show the same moment with separators, so 0905 appears as 09:05. These
            // calls use the default locale, unlike the stored strings.
            String startDateText = year + "-" + String.format("%02d-%02d", Arrays.copyOf(new Object[]{month, day}, 2));
            binding.tvStartDate.setText(startDateText);

            String endDateText = year + "-" + String.format("%02d-%02d", Arrays.copyOf(new Object[]{month, day}, 2));
            binding.tvEndDate.setText(endDateText);

            String startTimeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{hourOfDay, minute}, 2));
            binding.tvStartTime.setText(startTimeText);

            String endTimeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{hourOfDay, minute}, 2));
            binding.tvEndTime.setText(endTimeText);

            // Each of the four labels gets its own CalendarClickListener, told apart by index 0 to
            // 3, and each holds both the binding and this activity.
            binding.tvStartDate.setOnClickListener(new CalendarClickListener(0, binding, this));
            binding.tvStartTime.setOnClickListener(new CalendarClickListener(1, binding, this));
            binding.tvEndDate.setOnClickListener(new CalendarClickListener(2, binding, this));
            binding.tvEndTime.setOnClickListener(new CalendarClickListener(3, binding, this));
        }
    }

    @Override
    public final void onBackPress() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Repeat taps that isSafeSingleClick rejects are dropped before any view comparison.
        if (!AppActionsKt.isSafeSingleClick(this)) {
            return;
        }

        CalenderQrBinding binding = getBinding();
        if (binding != null) {
            if (Intrinsics.areEqual(view, binding.btnCreate)) {
                // Summary is checked before location, so with both empty only the summary toast
                // appears. The description is optional.
                if (EditTextKt.isTextEmpty(binding.etSummary)) {
                    String message = getString(2131886261);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                } else if (EditTextKt.isTextEmpty(binding.etLocation)) {
                    String message = getString(2131886260);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppActionsKt.showToast(this, message);
                } else {
                    ViewUtils.hideKeyboard(binding.etDescription);

                    this.resetFocus = true;
                    CalenderQrBinding binding1 = getBinding();
                    String summary;
                    String location;
                    String description;
                    String dtstart;
                    String dtend;
                    if (binding1 != null) {
                        summary = EditTextKt.getTextString(binding1.etSummary);
                        location = EditTextKt.getTextString(binding1.etLocation);
                        EditText editText = binding1.etDescription;

                        if (EditTextKt.isTextNotEmpty(editText)) {
                            // Line breaks become spaces so the whole description stays on the
                            // single DESCRIPTION line.
                            description = EditTextKt.getTextString(editText).replace("\n", " ");
                        } else {
                            description = null;
                        }

                        // Seconds are fixed at 00, so with timeText 0905 the value ends in
                        // T090500.
                        dtstart = this.dateText + "T" + this.timeText + "00";
                        dtend = this.startDate + "T" + this.startTime + "00";
                    } else {
                        // With no binding every value is null, and only the BEGIN and END lines
                        // are written.
                        description = null;
                        summary = null;
                        location = null;
                        dtend = null;
                        dtstart = null;
                    }

                    StringBuilder sb = new StringBuilder();
                    sb.append("BEGIN:VEVENT\n");

                    // SUMMARY has no leading break because it follows the newline already written
                    // after BEGIN:VEVENT; each later property starts with its own break.
                    if (!TextUtils.isEmpty(summary)) {
                        sb.append("SUMMARY:");
                        sb.append(summary);
                    }

                    if (!TextUtils.isEmpty(location)) {
                        sb.append("\nLOCATION:");
                        sb.append(location);
                    }

                    if (!TextUtils.isEmpty(description)) {
                        sb.append("\nDESCRIPTION:");
                        sb.append(description);
                    }

                    if (!TextUtils.isEmpty(null)) {
                        sb.append("\nURL:null");
                    }

                    if (dtstart != null) {
                        sb.append("\nDTSTART:");
                        sb.append(dtstart);
                    }

                    if (dtend != null) {
                        sb.append("\nDTEND:");
                        sb.append(dtend);
                    }

                    sb.append("\nEND:VEVENT");

                    String result = sb.toString();
                    // Joins a doubled break into one. With no binding, for example, BEGIN:VEVENT\n
                    // followed by \nEND:VEVENT would otherwise leave an empty line.
                    String newContent = result.replace("\n\n", "\n");
                    Intrinsics.checkNotNullExpressionValue(newContent, "buildString(...)");

                    CreateQrBarcodeViewModel calVM = (CreateQrBarcodeViewModel) viewModel.getValue();
                    saveCreatedQrCodeToDb(newContent, "QR_CODE", "Calendar", calVM);
                }
            } else if (Intrinsics.areEqual(view, binding.btnBack)) {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // observe with this activity as lifecycle owner delivers values only while it is at least
        // started, and drops the observer on destroy.
        LiveData liveData = new ActivityLiveData(this);
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 16);
        liveData.observe(this, new DelegateHolder(dispatcher, 17));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        CalenderQrBinding binding = getBinding();
        if (binding != null) {
            // A true resetFocus wins. Otherwise, if the description still has focus, the scroll
            // runnable runs on the main thread 200 ms later.
            if (this.resetFocus) {
                ViewUtils.showKeyboardDelayed(binding.etSummary);
            } else if (binding.etDescription.hasFocus()) {
                new Handler(Looper.getMainLooper()).postDelayed(new CalendarScrollRunnable(binding, 1), 200L);
            }
        }
    }
}
