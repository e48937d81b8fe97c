/*
 * Keeps a scan history row's binding together with its adapter, so binding code can read the
 * adapter's selection mode and callbacks.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import databinding.ScanItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ScanHistoryAdapter adapter;
    public final ScanItemBinding binding;

    public ItemViewHolder(ScanHistoryAdapter scanHistoryAdapter, ScanItemBinding scanItemBinding) {
        super(scanItemBinding.root);
        this.adapter = scanHistoryAdapter;
        this.binding = scanItemBinding;
    }
}
