// Stand-in for the client logger of play-services-ads (AdMob): d debug, g warning with a throwable.
package C2;

import android.util.Log;

public final class k_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
