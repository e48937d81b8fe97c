/*
 * Holds a main-menu row's binding and its MenuAdapter, so binding can attach a listener that
 * reports the entry's action to that adapter.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import databinding.MenuItemBinding;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final MenuItemBinding binding;

    public MenuViewHolder(MenuAdapter adapter, MenuItemBinding menuItemBinding) {
        super(menuItemBinding.root);
        this.adapter = adapter;
        this.binding = menuItemBinding;
    }
}
