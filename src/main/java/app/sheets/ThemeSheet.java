/*
 * Bottom sheet listing three theme choices, System Default, Light and Dark, in a RecyclerView.
 * Each time the view is bound it rebuilds the list, marks the item whose name equals the stored
 * selected_theme preference, sorts the list, and gives it to a ThemeAdapter whose callback is a
 * CallbackDispatcher built with this sheet and 28. onAttach keeps the host context as the listener
 * when it implements ThemeChangeListener.
 */
package app.sheets;

import app.databinding.ThemeSheetBinding;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.export.BaseBottomSheet;
import app.ui.adapters.ThemeAdapter;
import app.ui.callbacks.CallbackDispatcher;
import app.util.LogUtils;
import common.SortComparator;
import app.theme.ThemeItem;
import kotlin.jvm.internal.Intrinsics;
import listeners.ThemeChangeListener;

public final class ThemeSheet extends BaseBottomSheet {
    /**
     * Set in onAttach only when the context implements ThemeChangeListener; otherwise onAttach
     * leaves it unchanged.
     */
    public ThemeChangeListener listener;

    public ArrayList themeList;
    public ThemeAdapter themeAdapter;

    public ThemeSheet() {
        super(ThemeSheetInflater.inflater);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ThemeChangeListener) {
            this.listener = (ThemeChangeListener) context;
        }
    }

    @Override
    public final void onViewBound() {
        // A new list on each call, so binding the view again does not duplicate entries.
        this.themeList = new ArrayList();

        ArrayList arrayList = this.themeList;
        String string = p(2131886575);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The literal name is what markSelectedTheme compares with the stored preference, so it
        // must match the saved value exactly; the string from p is stored alongside it.
        arrayList.add(new ThemeItem(2131165525, "System Default", string));

        ArrayList arrayList2 = this.themeList;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mThemeList");
            throw null;
        }
        String string2 = p(2131886348);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList2.add(new ThemeItem(2131165484, "Light", string2));

        ArrayList arrayList3 = this.themeList;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mThemeList");
            throw null;
        }
        String string3 = p(2131886230);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        arrayList3.add(new ThemeItem(2131165466, "Dark", string3));

        // Must run after all three items are added and before the adapter gets the list, so the
        // selected flags and the order are set when it refreshes.
        markSelectedTheme();

        CallbackDispatcher onThemeSelect = new CallbackDispatcher(this, 28);
        ThemeAdapter themeAdapter2 = new ThemeAdapter(onThemeSelect);
        this.themeAdapter = themeAdapter2;

        ThemeSheetBinding themeSheetBinding = (ThemeSheetBinding) this.viewBinding;
        if (themeSheetBinding != null) {
            // With no binding, the adapter is still created but is never attached or given items.
            themeSheetBinding.themeRecyclerView.setAdapter(themeAdapter2);
            ThemeAdapter themeAdapter3 = this.themeAdapter;
            if (themeAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appThemeAdapter");
                throw null;
            }
            ArrayList arrayList4 = this.themeList;
            if (arrayList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mThemeList");
                throw null;
            }
            // items and themeList now refer to the same list object, and refresh follows so the
            // adapter picks up the new contents.
            themeAdapter3.items = arrayList4;
            themeAdapter3.refresh();
        }
    }

    public final void markSelectedTheme() {
        Context context = i();
        // With no context nothing is marked or sorted, so the list keeps its insertion order and
        // the selected values the items were created with.
        if (context != null) {
            // A missing preference falls back to System Default, so that item is selected on first
            // run; a stored value matching no name leaves every item unselected.
            String selectedTheme = LogUtils.getPrefs(context).getString("selected_theme", "System Default");
            ArrayList arrayList = this.themeList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mThemeList");
                throw null;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ThemeItem themeItem = (ThemeItem) it.next();
                // Case-sensitive String.equals, and every item's flag is overwritten, which clears
                // any earlier selection.
                themeItem.selected = themeItem.name.equals(selectedTheme);
            }

            ArrayList arrayList2 = this.themeList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mThemeList");
                throw null;
            }
            if (arrayList2.size() > 1) {
                // The order comes from SortComparator constructed with 7; Collections.sort is
                // stable, so items it ranks equal keep their insertion order.
                SortComparator sortComparator = new SortComparator(7);
                if (arrayList2.size() > 1) {
                    Collections.sort(arrayList2, sortComparator);
                }
            }
        }
    }
}
