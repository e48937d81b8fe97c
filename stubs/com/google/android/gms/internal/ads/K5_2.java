// Stand-in for the binder proxy base inside play-services-ads (AdMob): x is the interface token,
// V sends a parcel one way. No service is bound here, so V only recycles the parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class K5_2 {
    public String x = "";

    public void V(Parcel parcel, int code) {
        parcel.recycle();
    }
}
