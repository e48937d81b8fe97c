package app.sheets;

import java.util.ArrayList;

import app.models.HistoryItem;
import app.ui.adapters.ThemeAdapter;

/**
 * Toggles one filter's selected flag by its position in the view model's list.
 */
public final class FilterItemClickHandler extends X7.h_2 implements W7.l_2 {
    @Override
    public final Object i(Object obj) {
        int intValue = ((Number) obj).intValue();
        FilterBottomSheetFragment filterBottomSheetFragment = (FilterBottomSheetFragment) this.receiver;
        // Out-of-range positions change nothing, but the adapter is still handed the list again.
        if (intValue >= 0 && intValue < filterBottomSheetFragment.getViewModel().filters.size()) {
            HistoryItem historyItem = (HistoryItem) filterBottomSheetFragment.getViewModel().filters.get(intValue);
            X7.i.d("get(...)", historyItem);
            historyItem.selected = !historyItem.selected;
        }
        ThemeAdapter themeAdapter = filterBottomSheetFragment.filterListener;
        if (themeAdapter != null) {
            ArrayList<HistoryItem> arrayList = filterBottomSheetFragment.getViewModel().filters;
            X7.i.e("newFilters", arrayList);
            // The adapter gets the view model's own list instance, so later toggles change its
            // items directly.
            themeAdapter.items = arrayList;
            themeAdapter.d();
        }
        return K7.k_2.a;
    }

    public FilterItemClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
