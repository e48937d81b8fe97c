// Stand-in for the play-services-ads (AdMob) mediation listener that FullScreenCallback kind 1
// reports to: w holds the Va it passes each event on to.
package com.google.android.gms.internal.ads;

import mediation.MediationListener;

public final class Pq implements MediationListener {
    public final Object w;

    public Pq(Object w) {
        this.w = w;
    }
}
