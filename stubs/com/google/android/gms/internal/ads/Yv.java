// Stand-in for the future callback of play-services-ads (AdMob): n on success, t on failure.
package com.google.android.gms.internal.ads;

public interface Yv {
    void n(Object result);

    void t(Throwable th);
}
