/*
 * Makes the description view visible and sets its text; a null title leaves it visible but empty.
 */
package app.scan.result

import android.view.View
import databinding.ScanResultBinding

// Shows the page title of a scanned URL under it (the twin of SubContentUpdater). Main thread only.
fun ScanResultTitleUpdater(binding: ScanResultBinding, title: String?) {
    binding.tvDescription.visibility = View.VISIBLE
    binding.tvDescription.text = title
}
