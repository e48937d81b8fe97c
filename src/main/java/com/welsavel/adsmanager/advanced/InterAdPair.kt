package com.welsavel.adsmanager.advanced

import C2.k_2
import D2.InterstitialAd
import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.util.Log
import androidx.annotation.Keep
import app.ads.AdCallbackWrapper
import app.ads.AdUnit
import app.util.AdState
import app.util.AdUtils
import app.util.LogUtils2
import com.google.android.gms.internal.ads.ia
import y2.r_2

@Keep
data class InterAdPair(var interAM: InterstitialAd? = null) {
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
            interAM?.let { ad ->
                val callback = AdCallbackWrapper(onShow, context, onFailed, actionCallback)
                // Throws ClassCastException if the loaded ad is not an ia instance.
                val gmsAd = ad as ia
                // Registers the full screen callback on the underlying ad
                try {
                    // When c is null no callback is registered, but the ad below is still shown.
                    gmsAd.c?.t0(r_2(callback))
                } catch (e: RemoteException) {
                    k_2.k("#007 Could not call remote method.", e)
                }
            }
            // The callback is registered even when the delay timer blocks the show.
            if (!isTimerNeeded || InterDelayTimer.isDelaySpent()) {
                interAM?.let {
                    // The context must be an Activity, otherwise this throws ClassCastException.
                    val activity = context as Activity
                    if (!AdState.aoaShowing) {
                        LogUtils2.logError("InterAdsManager show inter ad")
                        it.show(activity)
                    } else {
                        // While the app open ad is on screen, pendingShow is cleared and this ad
                        // is skipped.
                        AdState.pendingShow = false
                        LogUtils2.logError("InterAdsManager not show because AoA is showing")
                    }
                }
            }
            // Returns true whenever an ad is loaded, even if the timer or the app open ad stopped
            // it from showing.
            return true
        } else {
            return false
        }
    }
}
