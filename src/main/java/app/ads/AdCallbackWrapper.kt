/*
 * Keeps AdState.isInterstitialShowing true only between the ad showing and its dismissal or
 * failure. InterDelayTimer restarts only after a dismissal.
 */
package app.ads

import android.content.Context
import app.navigation.support.AdState
import app.util.AdsLogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.welsavel.adsmanager.advanced.InterDelayTimer

/**
 * The callback InterAdPair.showAd sets on an interstitial shown from [context]. [onShow] moves the
 * screen on: it runs when the ad shows, and also when it fails to show, so the flow goes on
 * either way. [actionCallback] hears at the end whether the ad was shown.
 */
class AdCallbackWrapper(
    private val onShow: () -> Unit,
    private val context: Context,
    private val onFailed: () -> Unit,
    private val actionCallback: ((Boolean) -> Unit)?,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        // Set before onShow, so code run by onShow already sees the ad as showing.
        AdState.isInterstitialShowing = true
        onShow()
    }

    override fun onAdDismissedFullScreenContent() {
        AdState.isInterstitialShowing = false
        // The delay timer restarts only after an ad was actually seen; a failed show leaves it
        // alone.
        InterDelayTimer.start()
        actionCallback?.invoke(true)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsLogUtils.logError("InterAdsManager ad not shown on $context: ${adError.message}")
        AdState.isInterstitialShowing = false
        // On failure, onFailed runs first, then onShow moves the screen on, and the callback hears
        // false last.
        onFailed()
        onShow()
        actionCallback?.invoke(false)
    }
}
