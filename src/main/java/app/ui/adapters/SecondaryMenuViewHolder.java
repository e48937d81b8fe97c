/*
 * Holds a settings row's binding and its MenuAdapter, which binding uses to attach a listener that
 * calls the adapter's callback with the entry's title.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import databinding.MenuItemBinding;

public final class SecondaryMenuViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final MenuItemBinding binding;

    public SecondaryMenuViewHolder(MenuAdapter adapter, MenuItemBinding menuItemBinding) {
        super(menuItemBinding.root);
        this.adapter = adapter;
        this.binding = menuItemBinding;
    }
}
