/*
 * Acts as a one-argument callback that tries to show the scan interstitial from the splash
 * activity, or sets the shared AdState pending flag when the activity is not active. Mode 0 and
 * every other mode differ only in the Initializer and SplashActions codes they pass. A false
 * result from showAd sends the activity to its next screen.
 */
package app.splash

import app.ads.AdType
import app.callbacks.Initializer
import com.welsavel.adsmanager.advanced.InterAdPair
import com.syneza.qrscannerapp1.ui.splash.SplashActivity
import app.scan.result.SetupValueProvider
import app.navigation.support.AdState

/**
 * Shows the scan interstitial ad from the splash screen; [mode] selects the callbacks used.
 * If the activity is no longer active, the ad is marked as pending instead.
 * When showAd shows nothing (premium user), the next screen opens.
 */
class SplashAdHandler(
    private val activity: SplashActivity,
    private val splashAd: InterAdPair,
    private val mode: Int,
) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        when (mode) {
            0 -> {
                if (activity.isActivityActive) {
                    // Cleared before showing, so a pending flag left by an earlier call where the
                    // activity was inactive does not survive this attempt.
                    AdState.adPending = false
                    if (!splashAd.showAd(
                        context = activity,
                        from = "ShowCreatedQr",
                        onlyShow = true,
                        actionCallback = Initializer(9),
                        onShow = SplashActions(activity, 3),
                        onFailed = SetupValueProvider(2),
                        ADUnit = AdType.SCAN_INTER_AD,
                    )) activity.openNextScreen()
                    // Runs after either outcome of showAd, so the dialog is dismissed even when
                    // the next screen was opened directly.
                    activity.hideDialogFragment()
                } else {
                    AdState.adPending = true
                }
            }
            else -> {
                // Any mode value other than 0, including negative ones, lands here.
                if (activity.isActivityActive) {
                    AdState.adPending = false
                    if (!splashAd.showAd(
                        context = activity,
                        from = "ShowCreatedQr",
                        onlyShow = true,
                        actionCallback = Initializer(10),
                        onShow = SplashActions(activity, 1),
                        onFailed = SetupValueProvider(2),
                        ADUnit = AdType.SCAN_INTER_AD,
                    )) activity.openNextScreen()
                    activity.hideDialogFragment()
                } else {
                    AdState.adPending = true
                }
            }
        }
    }
}
