/*
 * One call carries the selection mode, the page's ScanResult list and its page index together.
 */
package callbacks

import model.ScanResult

/**
 * The history screen, told by its pages what they show: isHistory true while items are being
 * selected, the page's list and its page number.
 */
interface HistoryCallback {
    fun updateSelectionState(isHistory: Boolean, dataList: List<ScanResult>, page: Int)
}
