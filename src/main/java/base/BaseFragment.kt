/*
 * Inflates the subclass's ViewBinding with the constructor's function and keeps it for the view's
 * lifetime. After super.onViewCreated, observeFilters runs before the no-argument onViewCreated,
 * so observers exist before the views are set up.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments. The binding lives from onCreateView to onDestroyView; once the view
 * exists the subclass starts observing (observeFilters) and then sets up its views.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; code that reaches it outside that span
     * sees null.
     */
    var binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned root to container itself.
        binding = bindingInflater(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFilters()
        onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    abstract fun observeFilters()
    abstract fun onViewCreated()
    abstract fun onBackPressed()
}
