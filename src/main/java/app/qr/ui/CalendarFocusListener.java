/*
 * When a field gains focus, clears the activity's resetFocus flag and smoothly scrolls the
 * activity's scroll view down to the bottom edge of bottomView, bringing the lower part of the
 * form into view.
 */
package app.qr.ui;

import android.view.View;
import android.widget.ScrollView;

import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;
import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity;

public final class CalendarFocusListener implements View.OnFocusChangeListener {
    public final CalenderQrActivity activity;

    public final CalenderQrBinding binding;

    public CalendarFocusListener(CalenderQrActivity calenderQrActivity, CalenderQrBinding calenderQrBinding) {
        this.activity = calenderQrActivity;
        this.binding = calenderQrBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            // Cleared on every focus gain, before the null checks, so the flag changes even when
            // no binding is available for scrolling.
            activity.resetFocus = false;
            // The scroll view comes from the activity's current binding, fetched and null-checked
            // on each focus change, while the target offset comes from the binding captured in the
            // constructor.
            CalenderQrBinding calenderQrBinding = (CalenderQrBinding) activity.getBinding();
            if (calenderQrBinding != null) {
                ScrollView scrollView = calenderQrBinding.scrollView;
                if (scrollView != null) {
                    scrollView.smoothScrollTo(0, binding.bottomView.getBottom());
                }
            }
        } else {
            int i = CalenderQrActivity.DEFAULT_VALUE;
        }
    }
}
