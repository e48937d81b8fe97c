/*
 * A bottom sheet for picking which history item types to show. The filter entries live in
 * FilterViewModel, obtained lazily through ViewModelLazy with suppliers that read from Q().
 * setUpViews seeds eleven entries on first use, stores copies of the current entries in
 * selectedFilter as a snapshot, and gives the live list to a ThemeAdapter. Clicks on that adapter
 * go to FilterItemClickHandler. The apply and close buttons are handled by
 * FilterSheetClickListener. filtersChanged records whether the live list should be put back: if
 * the sheet is dismissed while it is true, saveFilters rebuilds filters from the snapshot.
 */
package app.sheets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.viewModels.FilterViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.databinding.FilterBottomSheetBinding;
import app.export.BaseBottomSheet;
import app.models.HistoryItem;
import app.scan.callbacks.HistoryActivityCallback;
import app.ui.adapters.ThemeAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FilterBottomSheetFragment extends BaseBottomSheet {
    /**
     * Adapter showing viewModel.filters, created anew on every setUpViews. FilterItemClickHandler
     * reads it to refresh the list after a toggle.
     */
    public ThemeAdapter filterListener;
    /**
     * Assigned from outside. It receives the type values of the selected entries on apply. When it
     * is null, apply just clears the flag and calls V().
     */
    public HistoryActivityCallback filterCallback;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Starts true, so a dismissal without apply restores the snapshot. Apply clears it, and so
     * does saveFilters.
     */
    public boolean filtersChanged;

    public FilterBottomSheetFragment() {
        super(FilterSheetBindingInflater.INFLATOR);
        // ViewModelOwnerSupplier cases 0, 2 and 1 return the store, the factory and the creation
        // extras. That matches ViewModelLazy's parameter order (class, store, factory, extras).
        // The model is created on the first getValue.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FilterViewModel.class), new ViewModelOwnerSupplier(this, 0), new ViewModelOwnerSupplier(this, 2), new ViewModelOwnerSupplier(this, 1));
        this.filtersChanged = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setUpViews();
        Dialog dialog = getDialog();
        BottomSheetDialog sheetDialog;
        if (dialog instanceof BottomSheetDialog) {
            sheetDialog = (BottomSheetDialog) dialog;
        } else {
            sheetDialog = null;
        }
        if (sheetDialog != null) {
            BottomSheetBehavior bottomSheetBehavior = sheetDialog.getBehavior();
            // Open the sheet fully expanded
            if (bottomSheetBehavior != null) {
                // With the collapsed state skipped, dragging the sheet down hides it rather than
                // leaving it half open.
                bottomSheetBehavior.setSkipCollapsed(true);
                bottomSheetBehavior.setState(3);
            }
        }
    }

    public final FilterViewModel getViewModel() {
        return (FilterViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Replaces filters with a new list of HistoryItem.copy results taken from the selectedFilter
     * snapshot. It then clears filtersChanged, so onDismiss does not run it a second time.
     */
    public final void saveFilters() {
        FilterViewModel viewModel = getViewModel();
        Iterable iterable = (Iterable) getViewModel().selectedFilter;
        // collectionSizeOrDefault returns the collection's size, or 10 for a non-collection
        // Iterable. It only sets the initial capacity.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                arrayList2.add(HistoryItem.copy((HistoryItem) it.next()));
            }
        }
        viewModel.filters = arrayList2;
        this.filtersChanged = false;
    }

    @Override
    public void setUpViews() {
        this.filterListener = new ThemeAdapter(new FilterItemClickHandler(1, this, FilterBottomSheetFragment.class, "onFilterItemSelected", "onFilterItemSelected(I)V", 0));
        Context context = i();
        // Seeding needs a context and an empty list. A view model that already holds entries keeps
        // them, together with their selected flags, when the sheet is reopened.
        if (context != null && getViewModel().filters.isEmpty()) {
            FilterViewModel viewModel = getViewModel();
            // Eleven entries, each with a localized label, an icon, a fixed key string and
            // selected set to false.
            HistoryItem[] historyItemArr = new HistoryItem[11];
            String string = context.getString(R.string.url);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            historyItemArr[0] = new HistoryItem(string, R.drawable.svg_link, "URL", false);
            String string2 = context.getString(R.string.text);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            historyItemArr[1] = new HistoryItem(string2, R.drawable.svg_text, "Text", false);
            String string3 = context.getString(R.string.contact);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            historyItemArr[2] = new HistoryItem(string3, R.drawable.svg_contact, "Contact", false);
            String string4 = context.getString(R.string.email);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            historyItemArr[3] = new HistoryItem(string4, R.drawable.svg_email, "Email", false);
            String string5 = context.getString(R.string.sms);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            historyItemArr[4] = new HistoryItem(string5, R.drawable.svg_sms, "SMS", false);
            String string6 = context.getString(R.string.geo);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            historyItemArr[5] = new HistoryItem(string6, R.drawable.svg_geo, "Geo", false);
            String string7 = context.getString(R.string.phone);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            historyItemArr[6] = new HistoryItem(string7, R.drawable.svg_phone, "Phone", false);
            String string8 = context.getString(R.string.calendar);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            historyItemArr[7] = new HistoryItem(string8, R.drawable.svg_gallery, "Calendar", false);
            String string9 = context.getString(R.string.wifi);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
            HistoryItem historyItem = new HistoryItem(string9, R.drawable.svg_wifi, "Wifi", false);
            String string10 = context.getString(R.string.my_standard);
            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
            HistoryItem historyItem2 = new HistoryItem(string10, R.drawable.svg_qr_code, "MY QR", false);
            String string11 = context.getString(R.string.product);
            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
            HistoryItem historyItem3 = new HistoryItem(string11, R.drawable.svg_product, "Product", false);
            historyItemArr[8] = historyItem;
            historyItemArr[9] = historyItem2;
            historyItemArr[10] = historyItem3;
            List arrayWrapper = Arrays.asList(historyItemArr);
            // Arrays.asList gives a fixed-size list backed by the array. It is copied into an
            // ArrayList because filters is declared as that type.
            viewModel.filters = new ArrayList(arrayWrapper);
        }
        FilterViewModel viewModel2 = getViewModel();
        ArrayList<HistoryItem> arrayList = getViewModel().filters;
        // Snapshot taken on every setUpViews. saveFilters restores from it when the sheet closes
        // without apply.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                viewModel2.selectedFilter = arrayList2;
                FilterBottomSheetBinding filterBottomSheetBinding = (FilterBottomSheetBinding) this.binding;
                if (filterBottomSheetBinding != null) {
                    filterBottomSheetBinding.filterList.setAdapter(this.filterListener);
                }
                ThemeAdapter themeAdapter = this.filterListener;
                if (themeAdapter != null) {
                    // The adapter gets the live filters list, not the snapshot. Toggles made
                    // through FilterItemClickHandler are therefore what apply reads.
                    ArrayList<HistoryItem> arrayList3 = getViewModel().filters;
                    Intrinsics.checkNotNullParameter(arrayList3, "newFilters");
                    themeAdapter.items = arrayList3;
                    themeAdapter.refresh();
                }
                FilterBottomSheetBinding filterBottomSheetBinding2 = (FilterBottomSheetBinding) this.binding;
                if (filterBottomSheetBinding2 != null) {
                    // Selector 0 means apply and 1 means revert, following the switch in
                    // FilterSheetClickListener.
                    filterBottomSheetBinding2.confirmButton.setOnClickListener(new FilterSheetClickListener(this, 0));
                    filterBottomSheetBinding2.closeButton.setOnClickListener(new FilterSheetClickListener(this, 1));
                    return;
                }
                return;
            }
            arrayList2.add(HistoryItem.copy((HistoryItem) it.next()));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The close button runs saveFilters first, which clears filtersChanged, so the restore
        // below does not run a second time.
        super.onDismiss(dialogInterface);
        // Dismissed without applying: restore the saved selection
        if (this.filtersChanged) {
            saveFilters();
        }
    }
}
