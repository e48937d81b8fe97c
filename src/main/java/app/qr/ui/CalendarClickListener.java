/*
 * Opens a date or time picker seeded from a value the activity already holds, and hands the picked
 * result to CalendarDateSetListener or CalendarTimeSetListener, which write it back to the
 * activity and the binding. The variant given at construction picks the pair of fields: 0 dateText
 * with the end-date listener, 1 timeText with the end-time listener, 2 startDate with the
 * start-date listener, and any other value startTime with the start-time listener. The value read
 * here is the same field those listeners later overwrite, so the next tap reopens on the last
 * choice.
 */
package app.qr.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;
import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity;

import kotlin.Pair;
import kotlin.Triple;

public final class CalendarClickListener implements View.OnClickListener {

    public final int variant;
    public final CalenderQrActivity activity;
    public final CalenderQrBinding binding;

    public CalendarClickListener(int i, CalenderQrBinding calenderQrBinding, CalenderQrActivity calenderQrActivity) {
        this.variant = i;
        this.activity = calenderQrActivity;
        this.binding = calenderQrBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CalenderQrActivity calenderQrActivity = this.activity;
                // parseDate's triple is used as year, 1-based month, day. The month is lowered by
                // one because DatePickerDialog counts months from 0, so month 3 opens the picker
                // on index 2, and CalendarDateSetListener adds the one back.
                Triple<Integer, Integer, Integer> dateParts = CalenderQrActivity.parseDate(calenderQrActivity.dateText);
                new DatePickerDialog(calenderQrActivity, new CalendarDateSetListener(1, this.binding, calenderQrActivity), dateParts.getFirst().intValue(), dateParts.getSecond().intValue() - 1, dateParts.getThird().intValue()).show();
                return;
            case 1:
                CalenderQrActivity calenderQrActivity2 = this.activity;
                Pair monthDay = CalenderQrActivity.parseMonthDay(calenderQrActivity2.timeText);
                // The pair is read as hour then minute, cast through Number because the Pair is
                // raw. false asks for a 12-hour picker, but the listener still receives a 0 to 23
                // hour.
                new TimePickerDialog(calenderQrActivity2, new CalendarTimeSetListener(1, this.binding, calenderQrActivity2), ((Number) monthDay.getFirst()).intValue(), ((Number) monthDay.getSecond()).intValue(), false).show();
                return;
            case 2:
                CalenderQrActivity calenderQrActivity3 = this.activity;
                Triple<Integer, Integer, Integer> dateParts2 = CalenderQrActivity.parseDate(calenderQrActivity3.startDate);
                // Variant 0 of the date listener writes startDate, the field read here, closing
                // the round trip.
                new DatePickerDialog(calenderQrActivity3, new CalendarDateSetListener(0, this.binding, calenderQrActivity3), dateParts2.getFirst().intValue(), dateParts2.getSecond().intValue() - 1, dateParts2.getThird().intValue()).show();
                return;
            default:
                CalenderQrActivity calenderQrActivity4 = this.activity;
                Pair monthDay2 = CalenderQrActivity.parseMonthDay(calenderQrActivity4.startTime);
                // Variant 0 of the time listener writes startTime, the same field parsed here.
                new TimePickerDialog(calenderQrActivity4, new CalendarTimeSetListener(0, this.binding, calenderQrActivity4), ((Number) monthDay2.getFirst()).intValue(), ((Number) monthDay2.getSecond()).intValue(), false).show();
                return;
        }
    }
}
