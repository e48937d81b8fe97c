/*
 * Receives the date chosen in a DatePickerDialog and stores it twice: as hyphenated text in a view
 * of the binding, and as a digits-only string on the activity that CalendarClickListener later
 * parses to reopen the picker. Variant 0 writes startDateView and startDate; any other variant
 * writes endDateView and dateText.
 */
package app.qr.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;
import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity;

import java.util.Arrays;
import java.util.Locale;

public final class CalendarDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int variant;
    public final CalenderQrBinding binding;
    public final CalenderQrActivity activity;

    public CalendarDateSetListener(int i, CalenderQrBinding calenderQrBinding, CalenderQrActivity calenderQrActivity) {
        this.variant = i;
        this.binding = calenderQrBinding;
        this.activity = calenderQrActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.variant) {
            case 0:
                CalenderQrActivity calenderQrActivity = this.activity;
                CalenderQrBinding calenderQrBinding = this.binding;
                int i4 = CalenderQrActivity.DEFAULT_VALUE;
                // The picker's month is 0-based, hence the +1. For month index 2 and day 7 the
                // view shows the year followed by -03-07, and the year itself is not padded.
                calenderQrBinding.startDateView.setText(i + "-" + String.format("%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 + 1), Integer.valueOf(i3)}, 2)));
                // Locale.US keeps the stored digits ASCII whatever the device locale, giving the
                // year followed by 0307 in the same example; the display line above uses the
                // default locale.
                calenderQrActivity.startDate = i + String.format(Locale.US, "%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 + 1), Integer.valueOf(i3)}, 2));
                return;
            default:
                CalenderQrActivity calenderQrActivity2 = this.activity;
                CalenderQrBinding calenderQrBinding2 = this.binding;
                int i5 = CalenderQrActivity.DEFAULT_VALUE;
                // Same two encodings as the start branch, written to the end-date view and
                // dateText.
                calenderQrBinding2.endDateView.setText(i + "-" + String.format("%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 + 1), Integer.valueOf(i3)}, 2)));
                calenderQrActivity2.dateText = i + String.format(Locale.US, "%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 + 1), Integer.valueOf(i3)}, 2));
                return;
        }
    }
}
