// Stand-in for the ping logger of play-services-ads (AdMob): it keeps the last action and pairs.
package com.google.android.gms.internal.ads;

import android.util.Pair;

public final class ml {
    public String action;
    public Pair[] pairs;

    public void a(String action, Pair[] pairs) {
        this.action = action;
        this.pairs = pairs;
    }
}
