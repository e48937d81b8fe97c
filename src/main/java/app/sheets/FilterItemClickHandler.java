/*
 * A function reference to the fragment's onFilterItemSelected(Int), with the
 * FilterBottomSheetFragment as receiver; it is given to ThemeAdapter as the item click handler.
 * For a position, it flips that entry's selected flag in the view model's filters, ignoring
 * positions outside 0 to size minus 1. It then gives the list back to the adapter and refreshes
 * it, even when nothing changed.
 */
package app.sheets;

import java.util.ArrayList;

import app.models.HistoryItem;
import app.ui.adapters.ThemeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The Int arrives boxed, and reading it through Number accepts any numeric box.
        int intValue = ((Number) obj).intValue();
        FilterBottomSheetFragment filterBottomSheetFragment = (FilterBottomSheetFragment) this.receiver;
        if (intValue >= 0 && intValue < filterBottomSheetFragment.getViewModel().filters.size()) {
            HistoryItem historyItem = (HistoryItem) filterBottomSheetFragment.getViewModel().filters.get(intValue);
            Intrinsics.checkNotNullExpressionValue(historyItem, "get(...)");
            // The toggle edits the live list that apply reads. If the sheet is dismissed without
            // apply, onDismiss puts the snapshot back.
            historyItem.selected = !historyItem.selected;
        }
        ThemeAdapter themeAdapter = filterBottomSheetFragment.filterListener;
        if (themeAdapter != null) {
            ArrayList<HistoryItem> arrayList = filterBottomSheetFragment.getViewModel().filters;
            Intrinsics.checkNotNullParameter(arrayList, "newFilters");
            themeAdapter.items = arrayList;
            themeAdapter.refresh();
        }
        return Unit.INSTANCE;
    }

    public FilterItemClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
