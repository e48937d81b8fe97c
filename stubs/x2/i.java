// Stand-in for the shared state of play-services-ads (AdMob): A is the instance, g reports an
// exception under a tag (to the log here).
package x2;

import android.util.Log;

public final class i {
    public static final i A = new i();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void h(String tag, Throwable th) {
            Log.w("Ads", tag, th);
        }
    }
}
