/*
 * A zero-argument lambda that FilterBottomSheetFragment gives to ViewModelLazy three times, with
 * which choosing what it returns from the fragment's Q(). 0 returns the ViewModelStore, 1 the
 * default creation extras, and any other value the default factory.
 */
package app.sheets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {

    public final int which;

    public final FilterBottomSheetFragment fragment;

    public ViewModelOwnerSupplier(FilterBottomSheetFragment filterBottomSheetFragment, int i) {
        super(0);
        this.which = i;
        this.fragment = filterBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                // ViewModelLazy calls these suppliers when the view model is first requested, so
                // Q() is not called while the fragment is being constructed.
                return this.fragment.Q().getViewModelStore();
            case 1:
                return this.fragment.Q().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.Q().getDefaultViewModelProviderFactory();
        }
    }
}
