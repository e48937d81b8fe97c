/*
 * Starts the Google Mobile Ads SDK and loads anchored adaptive banners, but every path first
 * checks AppUtils.isPreferenceEnabled and makes no ad call when it is true. loadBanner builds a
 * new AdView on each call and attaches it only from onAdLoaded, so a failed load never leaves an
 * empty ad view showing. prepare and showAd only call initialize, and showBanner and loadAd only
 * call loadBanner. isAdDisabled and isDisabledOrPremium both return the same preference.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdType;
import app.util2.AppUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Banners and the ads SDK start. Nothing loads for a premium user (AppUtils.isPreferenceEnabled).
 */
public abstract class AdUtils {
    public static final void initialize(Context context) {
        if (!AppUtils.isPreferenceEnabled(context)) {
            MobileAds.initialize(context);
        }
    }

    /**
     * Loads a banner into container, which stays hidden while no ad fills it. The request carries
     * no extras, so collapsible only shows in the log.
     */
    public static final void loadBanner(FrameLayout container, AdType adType, boolean collapsible) {
        Context context = container.getContext();
        if (AppUtils.isPreferenceEnabled(context)) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(context);
        // The code holds no ad unit ids; the placement's name stands in for one.
        adView.setAdUnitId(adType.name());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The adaptive size call takes a width in density-independent units, so the pixel width is
        // divided by density. For example, 1080 px at density 2.75 gives 392.7, which the cast
        // truncates to 392 rather than rounding.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (metrics.widthPixels / metrics.density)));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Each call adds its own AdView, so clearing first keeps a single banner in the
                // container even when loadBanner runs on it again.
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdsLogUtils.logError("Banner " + adType + " collapsible=" + collapsible + " not loaded: " + adError.getMessage());
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static final void prepare(Context context) {
        initialize(context);
    }

    public static final void showAd(Context context) {
        initialize(context);
    }

    public static final boolean isAdDisabled(Context context) {
        return AppUtils.isPreferenceEnabled(context);
    }

    public static final boolean isDisabledOrPremium(Context context) {
        return AppUtils.isPreferenceEnabled(context);
    }

    /** The last number of the callers' form is not used. */
    public static final void showBanner(FrameLayout container, AdType adType, boolean collapsible, int unused) {
        loadBanner(container, adType, collapsible);
    }

    public static final void loadAd(FrameLayout container, AdType adType, boolean collapsible, int unused) {
        loadBanner(container, adType, collapsible);
    }
}
