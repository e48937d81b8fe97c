/*
 * Requests an interstitial from the Google Mobile Ads SDK and reports the outcome through two
 * optional callbacks. A null callback simply drops that outcome.
 */
package com.welsavel.adsmanager.advanced

import android.app.Activity
import app.ads.AdType
import app.util.AdsLogUtils
import app.util2.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads the interstitial of [placement]. [onLoaded] gets it in an InterAdPair; [onFailed] runs when
 * none comes (premium user, or the network has none), so the caller's flow goes on. The code holds
 * no ad unit ids: the placement's name stands in unless [adUnitId] is given.
 */
fun loadInterstitialAd(
    activity: Activity,
    placement: AdType,
    onLoaded: ((InterAdPair?) -> Unit)?,
    onFailed: (() -> Unit)?,
    adUnitId: String? = null,
) {
    // Checked before any request: when it is true, nothing is fetched and onFailed runs at once on
    // the caller's thread.
    if (AppUtils.isPreferenceEnabled(activity)) {
        onFailed?.invoke()
        return
    }
    // The given adUnitId is used when it is non-null; otherwise placement.name is passed. The
    // request carries no extra targeting.
    InterstitialAd.load(activity, adUnitId ?: placement.name, AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                AdsLogUtils.logError("InterAdsManager $placement loaded")
                onLoaded?.invoke(InterAdPair(ad))
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Both outcomes are logged through logError before the caller's callback runs.
                AdsLogUtils.logError("InterAdsManager $placement not loaded: ${adError.message}")
                onFailed?.invoke()
            }
        })
}
