/*
 * Gathers the ad loaders' failure messages in one place, so they all share one logcat tag and
 * level.
 */
package app.util;

import android.util.Log;

public abstract class AdsLogUtils {
    /**
     * Every message is logged at error level under the fixed tag "QR_Adds".
     */
    public static final void logError(String msg) {
        Log.e("QR_Adds", msg);
    }
}
