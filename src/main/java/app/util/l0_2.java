package app.util;

import android.util.Pair;

import com.google.android.gms.internal.ads.ml;

/**
 * Stand-in for the ping helper of play-services-ads (AdMob): d sends action with its pairs to the
 * ping logger, which keeps them.
 */
public final class l0_2 {
    public static void d(ml pingLogger, String action, Pair[] pairs) {
        pingLogger.a(action, pairs);
    }
}
