/*
 * Requests one native ad per call through AdLoader. When the ad arrives, it inflates a new
 * layoutRes view, binds the ad to it and makes that view the container's only child. showNativeAd
 * only calls load. The preference check and the remote flag share one early return, so neither
 * case builds a request. A failure hides the container and logs the remote key with the SDK's
 * message.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.util2.AppUtils;
import app.util2.RemoteConfigHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A native ad in container, laid out by layoutRes (a NativeAdView), while the remote boolean
 * remoteKey is on and the user is not premium. The container stays hidden while no ad fills it.
 */
public abstract class NativeAdLoader {
    public static final void showNativeAd(Activity activity, FrameLayout container, int layoutRes, String remoteKey) {
        load(activity, container, layoutRes, remoteKey);
    }

    public static final void load(Activity activity, FrameLayout container, int layoutRes, String remoteKey) {
        if (AppUtils.isPreferenceEnabled(activity) || !RemoteConfigHelper.getRemoteConfig().getBoolean(remoteKey)) {
            container.setVisibility(View.GONE);
            return;
        }
        // The code holds no ad unit ids; the remote key stands in for one.
        new AdLoader.Builder(activity, remoteKey)
                .forNativeAd(nativeAd -> {
                    // The view is inflated without a parent, so it joins the container only
                    // through addView below. The cast requires the layout's root to be a
                    // NativeAdView; otherwise a ClassCastException is thrown inside this callback.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutRes, null);
                    adView.setNativeAd(nativeAd);
                    container.removeAllViews();
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdsLogUtils.logError("Native " + remoteKey + " not loaded: " + adError.getMessage());
                        container.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
