/*
 * Maps a seek bar's progress to the camera zoom and mirrors the value into the activity's
 * zoomLevel. It logs an analytics event when the user starts dragging.
 */
package app.scan.callbacks;

import android.widget.SeekBar;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.otaliastudios.cameraview.CameraView;

import app.ui.databinding.ActivityMainBinding;
import app.util.LogUtils;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ActivityMainBinding binding;
    public final MainScanActivity activity;

    public ZoomSeekBarListener(ActivityMainBinding activityMainBinding, MainScanActivity mainScanActivity) {
        this.binding = activityMainBinding;
        this.activity = mainScanActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CameraView cameraView = this.binding.cameraView;
        // Progress is divided by 100, so 50 gives a zoom of 0.5, and a bar whose max is 100 covers
        // 0.0 to 1.0.
        float zoom = progress / 100.0f;
        // fromUser is ignored, so progress set from code changes the zoom too.
        cameraView.setZoom(zoom);
        this.activity.zoomLevel = zoom;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        LogUtils.logFirstOpenEvent(this.activity, "fo_zoom_scroll_press");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
