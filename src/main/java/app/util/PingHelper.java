/*
 * Forwards action and pairs unchanged to pingLogger.a, checking and copying nothing, so null
 * arguments pass through as given.
 */
package app.util;

import android.util.Pair;

import com.google.android.gms.internal.ads.ml;

/**
 * Stand-in for the ping helper of play-services-ads (AdMob): ping sends action with its pairs to the
 * ping logger, which keeps them.
 */
public final class PingHelper {
    public static void ping(ml pingLogger, String action, Pair[] pairs) {
        pingLogger.a(action, pairs);
    }
}
