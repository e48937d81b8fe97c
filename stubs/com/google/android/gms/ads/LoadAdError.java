// Stand-in for the Google Mobile Ads SDK's LoadAdError: what every load on the stand-in answers (no fill).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
