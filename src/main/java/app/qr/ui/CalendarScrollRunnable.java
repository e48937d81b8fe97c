/*
 * Scrolls the binding's scroll view down to the bottom edge of bottomView when run. The variant is
 * stored, but both branches perform the same scroll.
 */
package app.qr.ui;

import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;
import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity;

public final class CalendarScrollRunnable implements Runnable {

    public final int variant;
    public final CalenderQrBinding binding;

    public CalendarScrollRunnable(CalenderQrBinding binding, int i) {
        this.variant = i;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                CalenderQrBinding binding = this.binding;
                int i = CalenderQrActivity.DEFAULT_VALUE;
                // getBottom reflects the last layout pass, so running this before bottomView is
                // laid out scrolls to 0.
                binding.scrollView.smoothScrollTo(0, binding.bottomView.getBottom());
                return;
            default:
                CalenderQrBinding binding2 = this.binding;
                int i2 = CalenderQrActivity.DEFAULT_VALUE;
                binding2.scrollView.smoothScrollTo(0, binding2.bottomView.getBottom());
                return;
        }
    }
}
