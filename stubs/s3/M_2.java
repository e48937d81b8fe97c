// Stand-in for the logger of Firebase Analytics' measurement service: C says whether a level is
// logged, B is its warning channel.
package s3;

import android.util.Log;

public final class M_2 {
    public final Channel B = new Channel();

    public boolean C(int level) {
        return Log.isLoggable("FA", level);
    }

    public static final class Channel {
        public void g(String message, Object arg) {
            Log.w("FA", message + ": " + arg);
        }
    }
}
