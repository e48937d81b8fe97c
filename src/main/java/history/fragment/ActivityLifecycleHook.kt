/*
 * The unchecked cast to T is erased, so a T that does not fit kind fails only where the caller
 * uses the result. Kinds 0 to 2 call requireActivity, which throws if the fragment is not
 * attached.
 */
package history.fragment

import androidx.fragment.app.Fragment

/**
 * HistoryFragment's view model lookups by kind: 0 the activity's store, 1 the activity's creation
 * extras, 2 the activity's factory, any other kind the fragment itself, as owner of its own store.
 */
class ActivityLifecycleHook<T>(val fragment: Fragment, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    } as T
}
