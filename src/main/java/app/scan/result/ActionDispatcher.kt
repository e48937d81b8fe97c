package app.scan.result

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.actions.ActionType
import app.ads.AdPlacement
import app.callbacks.ResultCallbacks
import app.navigation.support.LoadingState
import app.scan.model.ScanResult
import app.util.AdState
import app.util.AppActionsKt
import app.util.DisplayUtils
import app.util.LogUtils
import app.util.SharedState
import com.welsavel.adsmanager.advanced.InterAdPair
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.activities.HistoryActivity
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity
import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import com.syneza.qrscannerapp1.viewModels.BaseViewModel
import history.fragment.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each mode casts target, extra and p1 to different types, so a mode paired with the wrong objects
 * throws ClassCastException on invoke. Modes 1 to 4 are matched by number, and any other value
 * falls to the single-item history branch.
 */
class ActionDispatcher(private val target: Any?, private val mode: Int, private val extra: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(mode) {
            0 -> {
                val showTestAfter = p1 as Boolean
                // The loading flag is cleared before the activity check, so it is reset whether or
                // not the ad is shown.
                LoadingState.isLoading = false
                val activ = target as ShowCreatedQrBarcodeActivity
                // When the activity is not active, no ad is shown and isAdPending records that one
                // is still owed. Showing it clears the flag.
                if (activ.isActivityActive()) {
                    AdState.isAdPending = false
                    extra as InterAdPair
                    extra.showAd(activ, tag = "ShowCreatedQr", showLoader = true,
                        onAdClosed = ResultCallbacks(3),
                        onInterShowStart = ShowCreatedQrCallbacks(activ, 1),
                        adPlaced = AdResultCallbacks(0),
                        values = AdPlacement.SCAN_INTER_AD)
                    activ.hideDialogFragment()
                } else {
                    AdState.isAdPending = true
                }
            }
            1 -> {
                val listItems = p1 as List<*>
                val obj = target as ShowOpenQrActivity
                obj.isActivityActive()
                // An empty list shows the invalid URL toast and clears isProcessing. Nothing is
                // saved in that case.
                if (listItems.size > 0) {
                    val option = listItems.firstOrNull() as i5.a_2?
                    if (option != null) {
                        val uri = option.a
                        // The scanned text reaches the view model only when not restricted, but
                        // the row is saved either way.
                        if (!AppActionsKt.isRestricted(obj)) {
                            obj.getViewModel().setScannedText(uri.l().toString())
                        }
                        LogUtils.log("saveQrCodeToDb " + uri.r())
                        // the last argument is the default-argument mask of the constructor
                        val barcodeEntity = ScanResult(uri.l().toString(),
                            System.currentTimeMillis(), DisplayUtils.formatName(option.a()),
                            DisplayUtils.valueTypeName(uri.r()), 993)
                        // The insert runs on the IO dispatcher in lifecycleScope, so it is
                        // cancelled if the activity is destroyed first.
                        obj.lifecycleScope.launch(Dispatchers.IO) {
                            openQrIdUpdater(obj, barcodeEntity)
                        }
                        (extra as k5.a_2).close()
                    }
                } else {
                    val getString = obj.getString(R.string.alert_invalid_url)
                    AppActionsKt.showToast(obj, getString)
                    AdState.isProcessing = false
                }
            }
            2 -> {
                val showTestAfter = p1 as Boolean
                val activ = target as ShowScannedQrActivity
                if (activ.isActivityActive()) {
                    AdState.isAdPending = false
                    Log.d("RESULT_UPDATE", "Showing interstitial ad…")
                    // The scan counter is reset only when the ad is actually shown.
                    SharedState.scanCount = 0
                    extra as InterAdPair
                    extra.showAd(activ, tag = "ShowCreatedQr", showLoader = true,
                        onAdClosed = ResultCallbacks(5),
                        onInterShowStart = ShowScannedQrCallbacks(activ, 0),
                        adPlaced = AdResultCallbacks(1),
                        values = AdPlacement.SCAN_INTER_AD)
                    activ.hideDialogFragment()
                } else {
                    AdState.isAdPending = true
                }
            }
            3 -> {
                val viewModel = extra as BaseViewModel
                val resText = p1 as String?
                return BaseActivity.updateItemType(target as ScanResult, viewModel, resText)
            }
            4 -> {
                val actionType = p1 as ActionType
                val fragment = target as HistoryFragment
                val activity = fragment.activity as HistoryActivity
                val filteredItems = fragment.filteredItems
                val isFavourite = activity.isFavourite
                val data = extra as List<ScanResult>
                // When the selection is as large as the filtered list, the dialog uses the
                // whole-list wording. A null filtered list counts as 0, so an empty selection also
                // takes this path.
                val pairOf: String = if ((filteredItems?.size ?: 0) == data.size) {
                    if (isFavourite) activity.getString(R.string.are_you_sure_you_want_to_remove_this_code_from_favorites)
                    else activity.getString(R.string.title_dialog_delete)
                } else {
                    AppActionsKt.getSelectionMessage(activity)
                }
                activity.processActionAgainstMultipleItem(fragment.getViewModel(), actionType, data, activity.isFavourite, pairOf)
            }
            else -> {
                val actionType = p1 as ActionType
                val fragment = target as HistoryFragment
                val activity = fragment.activity as HistoryActivity
                val viewModel = fragment.getViewModel()
                val isFavourite = activity.isFavourite
                val item = extra as ScanResult
                activity.processActionAgainstSingleItem(viewModel, actionType, item, isFavourite)
            }
        }
        return Unit
    }

}
