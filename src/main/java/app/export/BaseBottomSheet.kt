package app.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. The subclass passes its binding inflater, called as
 * (inflater, parent, attach = false). The binding is set from onCreateView to onDestroyView, and
 * setUpViews runs once the view exists.
 */
abstract class BaseBottomSheet(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BottomSheetDialogFragment() {
    @JvmField
    var binding: ViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindingInflater(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    abstract fun setUpViews()
}
