// Stand-in for a flag of play-services-ads (AdMob): b is the value it answers.
package com.google.android.gms.internal.ads;

public final class M7_2 {
    public final Object b;

    public M7_2(Object value) {
        this.b = value;
    }
}
