package app.ui.adapters;

import B0.f0_2;

import databinding.ScanItemBinding;

/**
 * Holds one scan row's binding and the adapter whose callbacks its listeners call.
 */
public final class ItemViewHolder extends f0_2 {
    public final ScanHistoryAdapter adapter;
    public final ScanItemBinding binding;

    public ItemViewHolder(ScanHistoryAdapter scanHistoryAdapter, ScanItemBinding scanItemBinding) {
        super(scanItemBinding.root);
        this.adapter = scanHistoryAdapter;
        this.binding = scanItemBinding;
    }
}
