/*
 * Gives bottom sheets a shared binding lifecycle. onCreateView stores the inflated binding in both
 * fields and returns its root. onViewCreated then runs the setup hook, and onDestroyView clears
 * both fields. Subclasses may read the binding only between these callbacks; it is null before and
 * after.
 */
package app.export

import android.content.Context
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
    /**
     * Typed as the base ViewBinding, so subclasses cast it to their own binding type.
     */
    @JvmField
    var binding: ViewBinding? = null

    /** The same binding under the name the onViewBound sheets read. */
    @JvmField
    var viewBinding: ViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attach is false because the fragment attaches the returned root itself; attaching here
        // as well would give the view two parents.
        binding = bindingInflater(inflater, container, false)
        viewBinding = binding
        // Returns null only if the inflater does; then there is no view, and onViewCreated is not
        // called.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the view and binding are both in place when setup starts.
        setUpViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling both fields drops references to the old views, which the fragment can outlive.
        binding = null
        viewBinding = null
    }

    /** Runs onViewBound unless the sheet overrides it. */
    open fun setUpViews() = onViewBound()

    /**
     * Empty by default, so a sheet that overrides neither setUpViews nor onViewBound does no
     * setup.
     */
    open fun onViewBound() {}

    /** Fragment.getContext() under the shrunk name the sheets call and override; getContext() asks it. */
    open fun i(): Context? = super.getContext()

    override fun getContext(): Context? = i()

    /** Fragment.getString under the shrunk name. */
    fun p(resId: Int): String = getString(resId)

    /** requireActivity() under the shrunk name. */
    fun Q() = requireActivity()

    /** dismiss() under the shrunk name. */
    fun V() {
        dismiss()
    }
}
