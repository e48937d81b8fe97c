/*
 * Routes one callback through the branch picked by the integer mode given at construction, casting
 * target, extra and the call's argument to the types that branch expects; a mismatched type throws
 * ClassCastException. Modes 0 and 2 handle an ad step for a result screen: when the activity is
 * active they clear AdState.adPending, show the interstitial through InterAdPair and then hide the
 * dialog fragment, otherwise they set adPending to true. Mode 1 takes a barcode detection list,
 * saves the first barcode as a ScanResult on an IO coroutine and closes the scanner. Mode 3
 * returns BaseActivity.updateItemType's result, and modes 4 and above pass history actions on to
 * HistoryActivity.
 */
package app.scan.result

import android.util.Log
import androidx.lifecycle.lifecycleScope
import enums.DialogType as ActionType
import app.ads.AdType
import app.callbacks.Initializer
import app.navigation.support.AdState
import model.ScanResult
import app.util.DisplayUtils.barcodeFormatName
import app.util.DisplayUtils.contentTypeName
import app.util.isDuplicateEnabled
import app.util.showToast
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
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
 * Only mode 3 returns something other than Unit, so callers that need a value must build the
 * dispatcher with mode 3.
 */
class ActionDispatcher(private val target: Any?, private val mode: Int, private val extra: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(mode) {
            0 -> {
                val showTestAfter = p1 as Boolean
                // Cleared before the activity check, so adShowing is false after this callback
                // even when the activity is no longer active.
                AdState.adShowing = false
                val activ = target as ShowCreatedQrBarcodeActivity
                // When the activity is gone no ad is shown here; adPending = true below leaves
                // that state in AdState instead.
                if (activ.isActivityActive) {
                    AdState.adPending = false
                    // The bare cast smart-casts extra, so the showAd call below compiles against
                    // InterAdPair.
                    extra as InterAdPair
                    extra.showAd(activ, from = "ShowCreatedQr", onlyShow = true,
                        actionCallback = Initializer(3),
                        onShow = CreatedBarcodeIapAction(activ, 1),
                        onFailed = SetupValueProvider(0),
                        ADUnit = AdType.SCAN_INTER_AD)
                    // Runs right after showAd returns, not from any of the callbacks passed to it.
                    activ.hideDialogFragment()
                } else {
                    AdState.adPending = true
                }
            }
            1 -> {
                val listItems = p1 as List<*>
                val obj = target as ShowOpenQrActivity
                obj.isActivityActive
                // An empty list means nothing was decoded and leads to the toast branch; a list
                // whose first element is null does nothing at all.
                if (listItems.size > 0) {
                    val option = listItems.firstOrNull() as Barcode?
                    if (option != null) {
                        val uri = option
                        // The search runs on the calling thread and starts before the insert below
                        // is launched.
                        if (!obj.isDuplicateEnabled()) {
                            obj.viewModels.performSearch(uri.rawValue.toString())
                        }
                        LogUtils.logError("saveQrCodeToDb " + uri.valueType)
                        // Id 0 goes into the new row; openQrIdUpdater then stores the id that
                        // insertScan returns as the activity's lastIndex.
                        val barcodeEntity = ScanResult(0, uri.rawValue.toString(),
                            System.currentTimeMillis(), barcodeFormatName(option.format),
                            contentTypeName(uri.valueType))
                        // lifecycleScope cancels this insert if the activity is destroyed before
                        // it finishes.
                        obj.lifecycleScope.launch(Dispatchers.IO) {
                            openQrIdUpdater(obj, barcodeEntity)
                        }
                        (extra as BarcodeScanner).close()
                    }
                } else {
                    val getString = obj.getString(R.string.alert_invalid_url)
                    obj.showToast(getString)
                    // AdState.inProgress is reset only in this empty-list branch, not after a
                    // successful save.
                    AdState.inProgress = false
                }
            }
            2 -> {
                val showTestAfter = p1 as Boolean
                val activ = target as ShowScannedQrActivity
                if (activ.isActivityActive) {
                    AdState.adPending = false
                    Log.d("RESULT_UPDATE", "Showing interstitial ad…")
                    // The retry counter starts again at 0 each time the interstitial is shown from
                    // the scanned-result screen.
                    SharedState.retryCount = 0
                    extra as InterAdPair
                    extra.showAd(activ, from = "ShowCreatedQr", onlyShow = true,
                        actionCallback = Initializer(5),
                        onShow = ScannedBarcodeIapAction(activ, 0),
                        onFailed = SetupValueProvider(1),
                        ADUnit = AdType.SCAN_INTER_AD)
                    activ.hideDialogFragment()
                } else {
                    AdState.adPending = true
                }
            }
            3 -> {
                // Forwards the ScanResult target, the view model and the possibly null text
                // unchanged.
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
                // Chooses the prompt by comparing the selection with the filtered list, where a
                // null list counts as 0: with 5 filtered and 5 selected, the favourites-removal or
                // delete title is used, depending on isFavourite; with 3 of 5 selected,
                // screen_delete_question is used.
                val pairOf: String = if ((filteredItems?.size ?: 0) == data.size) {
                    if (isFavourite) activity.getString(R.string.are_you_sure_you_want_to_remove_this_code_from_favorites)
                    else activity.getString(R.string.title_dialog_delete)
                } else {
                    activity.getString(R.string.screen_delete_question)
                }
                activity.processActionAgainstMultipleItem(fragment.getHistoryViewModel(), actionType, data, activity.isFavourite, pairOf)
            }
            else -> {
                // Every mode other than 0 to 4 ends up here and acts on the single ScanResult
                // passed as extra.
                val actionType = p1 as ActionType
                val fragment = target as HistoryFragment
                val activity = fragment.activity as HistoryActivity
                val viewModel = fragment.getHistoryViewModel()
                val isFavourite = activity.isFavourite
                val item = extra as ScanResult
                activity.processActionAgainstSingleItem(viewModel, actionType, item, isFavourite)
            }
        }
        // Modes 0, 1, 2 and 4 and the default branch all fall through to this Unit result.
        return Unit
    }

}
