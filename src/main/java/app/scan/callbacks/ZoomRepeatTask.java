/*
 * Repeating zoom step for one button, run on the Handler it was given. Each run removes its own
 * pending posts, changes the activity's zoomLevel by one step when only its button is pressed,
 * mirrors the level on zoomSeekBar as a percentage and reposts itself. Releasing the button, or
 * pressing both buttons, ends the chain because nothing is reposted.
 */
package app.scan.callbacks;

import android.os.Handler;

import app.ui.databinding.ActivityMainBinding;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

public final class ZoomRepeatTask implements Runnable {
    public final ActivityMainBinding binding;
    public final MainScanActivity activity;
    public final int kind;
    public final Handler handler;

    public ZoomRepeatTask(Handler handler, ActivityMainBinding activityMainBinding, MainScanActivity mainScanActivity, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.binding = activityMainBinding;
        this.activity = mainScanActivity;
    }

    @Override
    public final void run() {
        // steps the zoom by 0.05 every 100 ms while only one of the zoom buttons is held, clamped to 0..1
        switch (this.kind) {
            case 0:
                Handler handler = this.handler;
                // Removing this task's pending posts first keeps at most one run scheduled, even
                // if run was also called directly.
                handler.removeCallbacks(this);
                ActivityMainBinding activityMainBinding = this.binding;
                if (activityMainBinding.zoomOutButton.isPressed() && !activityMainBinding.zoomInButton.isPressed()) {
                    MainScanActivity mainScanActivity = this.activity;
                    float f = mainScanActivity.zoomLevel;
                    // The guard skips only negative levels. At 0.03 the step gives -0.02, which is
                    // clamped to 0 and shown as progress 0.
                    if (f >= 0.0f) {
                        float f2 = f - 0.05f;
                        mainScanActivity.zoomLevel = f2;
                        if (f2 < 0.0f) {
                            mainScanActivity.zoomLevel = 0.0f;
                        }
                        // Progress is the level times 100 cast to int, so any fraction is
                        // truncated toward zero.
                        activityMainBinding.zoomSeekBar.setProgress((int) (mainScanActivity.zoomLevel * ((float) 100)));
                    }
                    handler.postDelayed(this, 100);
                }
                return;
            default:
                Handler handler2 = this.handler;
                handler2.removeCallbacks(this);
                ActivityMainBinding activityMainBinding2 = this.binding;
                if (activityMainBinding2.zoomInButton.isPressed() && !activityMainBinding2.zoomOutButton.isPressed()) {
                    MainScanActivity mainScanActivity2 = this.activity;
                    float f3 = mainScanActivity2.zoomLevel;
                    // The mirror case: 0.98 becomes 1.03, is clamped to 1.0 and is shown as
                    // progress 100.
                    if (f3 <= 1.0f) {
                        float f4 = f3 + 0.05f;
                        mainScanActivity2.zoomLevel = f4;
                        if (f4 > 1.0f) {
                            mainScanActivity2.zoomLevel = 1.0f;
                        }
                        activityMainBinding2.zoomSeekBar.setProgress((int) (mainScanActivity2.zoomLevel * ((float) 100)));
                    }
                    handler2.postDelayed(this, 100);
                }
                return;
        }
    }
}
