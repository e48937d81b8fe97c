/*
 * Runs a one-time setup step for one of two screen types when the activity's context becomes
 * available. The type passed at construction picks the branch: 0 treats the activity as a
 * ShowOpenQrActivity, and any other value treats it as a ShowScannedQrActivity. Each branch sets
 * the activity's injected flag before asking for its generated component, so later callbacks on
 * the same activity return without doing anything.
 */
package app.scan.result;

import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityCallback implements OnContextAvailableListener {
    public final int type;
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Requests the activity's generated component only once
    @Override
    public final void onContextAvailable(Context event) {
        // Each cast throws ClassCastException if the activity does not match the type value, so
        // type 0 must be paired with a ShowOpenQrActivity and every other type with a
        // ShowScannedQrActivity.
        switch (this.type) {
            case 0:
                ShowOpenQrActivity showOpenQrActivity = (ShowOpenQrActivity) this.activity;
                if (!showOpenQrActivity.injected) {
                    // The flag is set before the component call, so a second callback returns at
                    // once even if the call below throws.
                    showOpenQrActivity.injected = true;
                    ((ShowOpenQrActivityInjector) showOpenQrActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                ShowScannedQrActivity showScannedQrActivity = (ShowScannedQrActivity) this.activity;
                if (!showScannedQrActivity.injected) {
                    showScannedQrActivity.injected = true;
                    ((ShowScannedQrActivityInjector) showScannedQrActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
