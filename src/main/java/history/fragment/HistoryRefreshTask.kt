/*
 * Runnable that resets the search on HistoryActivity; kind 0 only resets it, while any other kind
 * first deselects every FilterViewModel filter and clears the owner's selectedFilters.
 */
package history.fragment

import com.syneza.qrscannerapp1.ui.activities.HistoryActivity
import com.syneza.qrscannerapp1.viewModels.FilterViewModel

import app.models.HistoryItem

class HistoryRefreshTask(
    val owner: HistoryFragment,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = owner.activity
                (activity as HistoryActivity).resetSearch(true)
            }
            else -> {
                for (filter in (owner.filterViewModelDelegate.value as FilterViewModel).filters) {
                    (filter as HistoryItem).selected = false
                }
                // With the list emptied, filterItems lets items of every type through.
                owner.selectedFilters = emptyList()
                val activity = owner.activity
                (activity as HistoryActivity).resetSearch(true)
            }
        }
    }
}
