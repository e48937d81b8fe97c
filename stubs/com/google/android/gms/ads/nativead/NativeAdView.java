// Stand-in for the Google Mobile Ads SDK's NativeAdView: a plain FrameLayout holding the app's own views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad, which the SDK binds to this view.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
