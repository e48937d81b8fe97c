/*
 * Calls producer on every invoke and casts; a result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package owner

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner whose store a view model lives in, as [producer] hands it over. kind is not read.
 */
class OwnerProvider(val producer: () -> Any, val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
