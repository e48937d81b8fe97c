/*
 * Holds one interstitial ad that may not have loaded yet and shows it on request. showAd returns
 * false when ads are disabled or nothing is loaded. It returns true whenever an ad exists, even if
 * the delay timer or an app-open ad stops it from being shown.
 */
package com.welsavel.adsmanager.advanced

import C2.k_2
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import app.ads.AdCallbackWrapper
import app.ads.AdType as AdUnit
import app.navigation.support.AdState
import app.util.AdUtils
import app.util.AdsLogUtils
import com.google.android.gms.ads.interstitial.InterstitialAd

@Keep
data class InterAdPair(var interAM: InterstitialAd? = null) {
    /**
     * An ad counts as loaded whenever the reference is set.
     */
    fun isLoaded() = interAM != null

    fun showAd(
        context: Context,
        isTimerNeeded: Boolean = false,
        from: String? = null,
        onlyShow: Boolean,
        actionCallback: ((Boolean) -> Unit)? = null,
        onShow: () -> Unit, onFailed: () -> Unit, ADUnit: AdUnit
    ): Boolean {
        if (AdUtils.isAdDisabled(context))
            return false
        if (interAM != null) {
            Log.e("TAG", "from " + from)
            // The callback is attached before the timer check, so it is set even when the ad is
            // not shown.
            interAM?.let { ad ->
                val callback = AdCallbackWrapper(onShow, context, onFailed, actionCallback)
                ad.fullScreenContentCallback = callback
            }
            if (!isTimerNeeded || InterDelayTimer.isDelaySpent()) {
                interAM?.let {
                    // Throws ClassCastException unless the context is an Activity.
                    val activity = context as Activity
                    if (!AdState.isAppOpenShowing) {
                        AdsLogUtils.logError("InterAdsManager show inter ad")
                        it.show(activity)
                    } else {
                        // Clears the pending flag when an app-open ad blocks this one.
                        AdState.adPending = false
                        AdsLogUtils.logError("InterAdsManager not show because AoA is showing")
                    }
                }
            }
            // Reports true whenever an ad was loaded, whether or not it was shown.
            return true
        } else {
            return false
        }
    }
}
