/*
 * Lets one lazily created owner feed a view model's store or its extras, and owner.value is read
 * only inside invoke.
 */
package host

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reads the owner held by [owner], by kind: 1 its store, any other kind its creation extras (empty
 * when the owner has no defaults).
 */
class ActivityHost<T>(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> T {
    /**
     * The cast is unchecked, so a T that does not match kind fails only where the caller uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    } as T
}
