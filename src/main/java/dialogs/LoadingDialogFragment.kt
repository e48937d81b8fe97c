/*
 * Passes its layout id to the DialogFragment constructor, which inflates it as the dialog's
 * content.
 */
package dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.syneza.qrscannerapp1.R

/**
 * The loading dialog BaseActivity.showDialogFragment puts up before an interstitial ad. It cannot
 * be cancelled by the user; BaseActivity.hideDialogFragment dismisses it.
 */
class LoadingDialogFragment : DialogFragment(R.layout.dialog_loading) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so neither back press nor outside taps
        // close it.
        isCancelable = false
    }
}
