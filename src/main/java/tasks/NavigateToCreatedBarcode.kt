package tasks

import android.content.Intent
import com.syneza.qrscannerapp1.ui.base.BaseActivity

/**
 * Opens the created-code screen on the stored code [id]. The screen is named rather than imported,
 * so the base screen does not compile against one of its own subclasses.
 */
class NavigateToCreatedBarcode(private val activity: BaseActivity<*>, private val id: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent().setClassName(activity, "com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity")
        activity.startActivity(intent.putExtra("qr_code_id", id))
    }
}
