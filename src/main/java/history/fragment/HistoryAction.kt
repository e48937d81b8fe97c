/*
 * One function object whose kind picks the callback it acts as, so one class serves every place
 * HistoryFragment needs an (Any?) -> Unit. Each branch casts p1 to the type its callback passes.
 */
package history.fragment

import androidx.lifecycle.viewModelScope
import com.syneza.qrscannerapp1.ui.activities.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ScanResult

/**
 * A history page's callbacks by kind: 0 the page's list arrived, 1 a long press at a position
 * (starts selecting with that item), 2 an item's favourite flag was flipped (stored), 3 an item's
 * menu was tapped.
 */
class HistoryAction(val fragment: HistoryFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.updateList(p1 as List<ScanResult>?, true)
            1 -> {
                // Ignores the press when the page has no filtered list yet or the position is
                // outside it, e.g. position 5 on a 3-item list.
                val items = fragment.filteredItems ?: return
                val position = p1 as Int
                if (position !in items.indices) return
                fragment.refreshPending = true
                fragment.adapter?.selectionMode = true
                // Marked before setList, so the refreshed rows already show the item chosen.
                items[position].selected = true
                fragment.adapter?.setList(items)
                fragment.historyCallback?.updateSelectionState(true, items, fragment.qrType)
            }
            2 -> {
                val item = p1 as ScanResult
                item.favoriteTime = System.currentTimeMillis()
                val viewModel = fragment.getHistoryViewModel()
                // Stamps the time first so the stored row carries it; the update runs on the IO
                // dispatcher in the view model's scope, so it is cancelled with the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.update(item) }
            }
            else -> {
                val activity = fragment.activity as HistoryActivity
                activity.showMenusBottomSheetForSingleQr(fragment.getHistoryViewModel(), true, false, p1 as ScanResult, activity.isFavourite)
            }
        }
    }
}
