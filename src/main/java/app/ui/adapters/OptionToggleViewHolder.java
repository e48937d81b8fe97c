/*
 * Keeps a ThemeAdapter row's option binding with the adapter that created it, using the binding's
 * root as the item view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import databinding.OptionItemBinding;

public final class OptionToggleViewHolder extends RecyclerView.ViewHolder {
    public final ThemeAdapter adapter;
    public final OptionItemBinding binding;

    public OptionToggleViewHolder(ThemeAdapter adapter, OptionItemBinding optionItemBinding) {
        super(optionItemBinding.root);
        this.adapter = adapter;
        this.binding = optionItemBinding;
    }
}
