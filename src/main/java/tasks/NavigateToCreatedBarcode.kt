/*
 * Fits a no-argument callback: each invoke builds a fresh explicit intent with activity as its
 * Context and starts the screen, passing id under qr_code_id.
 */
package tasks

import android.content.Intent
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity
import com.syneza.qrscannerapp1.ui.base.BaseActivity

/**
 * Opens the created-code screen on the stored code [id].
 */
class NavigateToCreatedBarcode(private val activity: BaseActivity<*>, private val id: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ShowCreatedQrBarcodeActivity::class.java)
        activity.startActivity(intent.putExtra("qr_code_id", id))
    }
}
