/*
 * Pairs an option row's binding with its owning ThemeAdapter, with the binding's root serving as
 * the RecyclerView item view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import databinding.OptionItemBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final ThemeAdapter adapter;
    public final OptionItemBinding binding;

    public OptionViewHolder(ThemeAdapter adapter, OptionItemBinding optionItemBinding) {
        super(optionItemBinding.root);
        this.adapter = adapter;
        this.binding = optionItemBinding;
    }
}
