/*
 * Implements a no-argument function, so it can be passed wherever a factory-producer lambda is
 * expected.
 */
package factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The factory for a view model of [fragment]: the owner's default factory, else the fragment's.
 * kind is not read.
 */
class OwnerFactory(val fragment: Fragment, val kind: Int, val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value forces the Lazy. as? yields null for an owner without a default factory,
     * and the Elvis then falls back to the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
