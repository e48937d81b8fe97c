/*
 * Writes to the activity's public resetFocus field. Each time the watched view gains focus the
 * flag becomes false, and losing focus changes nothing. Once cleared, the flag stays false unless
 * other code sets it again.
 */
package focus;

import android.view.View;

import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity;

/**
 * Focus listener of the calendar's location field (kind 2): once the user moves on to it, coming
 * back to the screen no longer puts the keyboard on the summary field.
 */
public final class ActivityFocusListener implements View.OnFocusChangeListener {
    public final CalenderQrActivity activity;
    public final int kind;

    public ActivityFocusListener(CalenderQrActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.resetFocus = false;
        }
    }
}
