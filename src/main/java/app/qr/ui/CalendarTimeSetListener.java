/*
 * Receives the hour and minute chosen in a TimePickerDialog and stores them on the activity as a
 * four-digit string and in the binding as HH:mm text. Variant 0 writes startTime and
 * startTimeView; any other variant writes timeText and endTimeView. These are the fields
 * CalendarClickListener reads to reopen the picker.
 */
package app.qr.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;
import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity;

import java.util.Arrays;
import java.util.Locale;

public final class CalendarTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final int variant;
    public final CalenderQrActivity activity;

    public final CalenderQrBinding binding;

    public  CalendarTimeSetListener(int i, CalenderQrBinding calenderQrBinding, CalenderQrActivity calenderQrActivity) {
        this.variant = i;
        this.activity = calenderQrActivity;
        this.binding = calenderQrBinding;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        switch (this.variant) {
            case 0:
                CalenderQrBinding binding = this.binding;
                CalenderQrActivity activity = this.activity;
                int i3 = CalenderQrActivity.DEFAULT_VALUE;
                // The hour arrives as 0 to 23 even from a 12-hour picker, so hour 9 minute 5 is
                // stored as 0905 and hour 21 minute 30 as 2130. Locale.US keeps these digits
                // ASCII.
                activity.startTime = String.format(Locale.US, "%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2));
                // The shown text uses the default locale, for example 09:05 for the same pick.
                binding.startTimeView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2)));
                return;
            default:
                CalenderQrBinding binding2 = this.binding;
                CalenderQrActivity activity2 = this.activity;
                int i4 = CalenderQrActivity.DEFAULT_VALUE;
                // Same encoding as the start branch, written to timeText and endTimeView.
                activity2.timeText = String.format(Locale.US, "%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2));
                binding2.endTimeView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2)));
                return;
        }
    }
}
