// Stand-in for the flag table of play-services-ads (AdMob): O8 turns the signal-generator webview
// pings on, P8 is its retry limit.
package com.google.android.gms.internal.ads;

public final class Q7_2 {
    public static final M7_2 O8 = new M7_2(Boolean.FALSE);
    public static final M7_2 P8 = new M7_2(3);
}
