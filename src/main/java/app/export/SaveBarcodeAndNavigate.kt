package app.export

import entities.ScanResult
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel

suspend fun saveBarcodeAndNavigate(model: CreateQrBarcodeViewModel, entry: ScanResult, activity: BaseActivity<*>) {
    // An id other than -1 means the entry is already stored, so it is updated instead of inserted
    if (model.state.dbId != -1) {
        val id = model.state.dbId
        entry.id = id
        model.update(entry)
        activity.navigateToShowCreatedQrBarcodeActivity(id)
    } else {
        // The new id is kept in state so that a later save updates this row instead of inserting
        // it again.
        val id = model.insert(entry)
        model.state.dbId = id
        activity.navigateToShowCreatedQrBarcodeActivity(id)
    }
}
