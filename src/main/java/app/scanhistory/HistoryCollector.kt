/*
 * A flow collector that routes each emitted ScanResult list to a LiveData chosen by kind.
 */
package app.scanhistory

import com.syneza.qrscannerapp1.viewModels.HistoryViewModel
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel
import kotlinx.coroutines.flow.FlowCollector
import model.ScanResult

/**
 * Hands each list a MyQr flow emits to the view model that shows it: kind 1 posts into
 * HistoryViewModel.history, kind 2 into ScanResultViewModel.scanResult.
 */
class HistoryCollector(val viewModel: Any, val kind: Int) : FlowCollector<List<ScanResult>> {
    override suspend fun emit(value: List<ScanResult>) {
        // Any kind other than 1 takes the ScanResultViewModel branch, so viewModel must match kind
        // or the cast throws. postValue lets emit run off the main thread.
        when (kind) {
            1 -> (viewModel as HistoryViewModel).history.postValue(value)
            else -> (viewModel as ScanResultViewModel).scanResult.postValue(value)
        }
    }
}
