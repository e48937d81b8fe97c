/*
 * Forwards a tap on a whole scan history row to the adapter's item callback, with the row's result
 * and its current adapter position.
 */
package app.ui.adapters;

import android.view.View;

import model.ScanResult;

public final class ItemClickListener implements View.OnClickListener {
    public final ScanHistoryAdapter owner;
    public final ScanResult item;
    public final ItemViewHolder holder;

    public ItemClickListener(ScanHistoryAdapter scanHistoryAdapter, ScanResult scanResult, ItemViewHolder itemViewHolder) {
        this.owner = scanHistoryAdapter;
        this.item = scanResult;
        this.holder = itemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.functions.Function2 onItemClick = this.owner.onItemClick;
        // Read at click time, so it can be NO_POSITION (-1) if the holder was unbound after
        // binding.
        Integer valueOf = Integer.valueOf(this.holder.getAdapterPosition());
        onItemClick.invoke(this.item, valueOf);
    }
}
