// Stand-in for the play-services-ads (AdMob) adapter listener behind Pq.w: c reports the ad
// closed, d1 the ad opened.
package com.google.android.gms.internal.ads;

public interface Va {
    void c();

    void d1();
}
