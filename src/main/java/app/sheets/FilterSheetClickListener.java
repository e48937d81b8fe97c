/*
 * A shared click listener for the filter sheet's two buttons, with which choosing the action. Case
 * 0, apply, sends filterCallback the type values of the selected entries in list order. It then
 * clears filtersChanged, so onDismiss keeps the edited list, and calls V(). Any other value
 * reverts through saveFilters before calling V().
 */
package app.sheets;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.models.HistoryItem;
import app.scan.callbacks.HistoryActivityCallback;
import kotlin.collections.CollectionsKt;

public final class FilterSheetClickListener implements View.OnClickListener {

    public final int which;

    public final FilterBottomSheetFragment owner;

    public FilterSheetClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int i) {
        this.which = i;
        this.owner = filterBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                FilterBottomSheetFragment filterBottomSheetFragment = this.owner;
                HistoryActivityCallback historyActivityCallback = filterBottomSheetFragment.filterCallback;
                if (historyActivityCallback != null) {
                    ArrayList<HistoryItem> arrayList = filterBottomSheetFragment.getViewModel().filters;
                    ArrayList arrayList2 = new ArrayList();
                    // Filter, then map. For example, with URL and Wifi selected out of the eleven
                    // entries, the callback receives a two-element list holding those entries'
                    // type values.
                    for (Object obj : arrayList) {
                        if (((HistoryItem) obj).selected) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    Iterator it = arrayList2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else {
                            arrayList3.add(((HistoryItem) it.next()).type);
                        }
                    }
                    historyActivityCallback.invoke(arrayList3);
                }
                // Cleared even when no callback is set, so the toggles stay in the view model and
                // are not reverted on dismissal.
                filterBottomSheetFragment.filtersChanged = false;
                filterBottomSheetFragment.V();
                break;
            default:
                FilterBottomSheetFragment filterBottomSheetFragment2 = this.owner;
                // saveFilters clears filtersChanged itself, so the dismissal that follows does not
                // restore a second time.
                filterBottomSheetFragment2.saveFilters();
                filterBottomSheetFragment2.V();
                break;
        }
    }
}
