package app.sheets;

/**
 * Returns from Q(): which 0 gives the ViewModelStore, 1 the creation extras, and any other value
 * the provider factory.
 */
public final class ViewModelOwnerSupplier extends X7.j implements W7.a_2 {

    public final int which;

    public final FilterBottomSheetFragment fragment;

    public ViewModelOwnerSupplier(FilterBottomSheetFragment filterBottomSheetFragment, int i) {
        super(0);
        this.which = i;
        this.fragment = filterBottomSheetFragment;
    }

    @Override
    public final Object c() {
        switch (this.which) {
            case 0:
                return this.fragment.Q().getViewModelStore();
            case 1:
                return this.fragment.Q().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.Q().getDefaultViewModelProviderFactory();
        }
    }
}
