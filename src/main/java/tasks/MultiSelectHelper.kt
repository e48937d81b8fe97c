package tasks

import com.syneza.qrscannerapp1.ui.base.BaseActivity
import com.syneza.qrscannerapp1.viewModels.BaseViewModel
import model.ScanResult

/**
 * What DeleteBottomSheetFragment deletes once confirmed: the screen that handles the action, its
 * view model, the items, whether their data is kept, and the confirmation message.
 */
class MultiSelectHelper(
    @JvmField val actionHandler: BaseActivity<*>,
    @JvmField val viewModel: BaseViewModel,
    @JvmField val items: List<ScanResult>?,
    @JvmField val origin: Boolean,
    @JvmField val callback: String
)
