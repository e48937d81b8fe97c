/*
 * Handles a two-argument callback for one of several screens, chosen by the type given at
 * construction. Type 0, and any value other than 1 to 3, handle a tap on a ScanResult at a list
 * position. When the screen's flag is set (searching or refreshPending), the tap toggles that
 * item's selected state and pushes the list to the adapter. Otherwise it starts
 * ShowScannedQrActivity with the item's id. Types 1 to 3 copy a name and phone number into text
 * views of an activity's binding. target is cast to the class its type expects, so target and type
 * must be chosen together; every path returns Unit.
 */
package app.scan.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.syneza.qrscannerapp1.ui.activities.BatchScanResultActivity;
import com.syneza.qrscannerapp1.ui.activities.HistoryActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.ContactQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.MyQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.PhoneQrActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;
import com.syneza.qrscannerapp1.viewModels.FilterViewModel;

import app.ui.adapters.ScanHistoryAdapter;
import com.syneza.qrscannerapp1.databinding.ContactQrBinding;
import com.syneza.qrscannerapp1.databinding.MyQrBinding;
import com.syneza.qrscannerapp1.databinding.PhoneQrBinding;
import app.models.HistoryItem;
import history.fragment.HistoryFragment;
import history.fragment.HistoryRefreshTask;
import callbacks.HistoryCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import model.ScanResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback shared by several screens; {@code type} selects the screen.
 */
public final class ScanActionLambda implements Function2 {
    /**
     * Screen the callback acts on. Its runtime class must match type, or invoke throws
     * ClassCastException at the cast in that branch.
     */
    public final Object target;
    /**
     * Branch selector: 0, 1, 2 and 3 pick the explicit cases, and every other value, negative ones
     * included, runs the HistoryFragment branch.
     */
    public final int type;

    public ScanActionLambda(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * first and second change meaning with type. For 0 and the default they are an item and a
     * Number position; for 1 to 3 they are a name and a phone string. The Kotlin checks throw if
     * the item, name or phone is null. The position is unboxed without a check, so a null position
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                ScanResult qrItem = (ScanResult) first;
                int position = ((Number) second).intValue();
                int defaultValue = BatchScanResultActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(qrItem, "qrItem");
                BatchScanResultActivity batchScanResultActivity = (BatchScanResultActivity) target;
                if (batchScanResultActivity.searching) {
                    List list = batchScanResultActivity.items;
                    // A null list or an out-of-range position ignores the tap. The item toggled is
                    // the one at position in items, not qrItem, so position must index the same
                    // list the adapter shows.
                    if (list != null && position >= 0 && position < ((Collection) list).size()) {
                        ((ScanResult) list.get(position)).selected = true ^ ((ScanResult) list.get(position)).selected;
                        // Selection state is recomputed from the mutated list first; the adapter
                        // then receives that same list to redraw.
                        batchScanResultActivity.updateSelection(list);
                        ScanHistoryAdapter scanHistoryAdapter = batchScanResultActivity.adapter;
                        if (scanHistoryAdapter != null) {
                            scanHistoryAdapter.setList(list);
                        }
                    }
                } else {
                    // Only Integer, String, Boolean, Float, Double and Long values reach the
                    // Intent below. A null or any other type is skipped silently, so the extra is
                    // absent if qrItem.id has some other type.
                    Pair[] extras = {new Pair("qr_code_id", qrItem.id)};
                    Intent intent = new Intent(batchScanResultActivity, (Class<?>) ShowScannedQrActivity.class);
                    // The loop bound is fixed at 1 to match the one-element extras array. Adding a
                    // pair without raising the bound would drop the new extra.
                    for (int index = 0; index < 1; index++) {
                        Pair extra = extras[index];
                        String key = (String) extra.getFirst();
                        Object value = extra.getSecond();
                        if (value instanceof Integer) {
                            intent.putExtra(key, ((Number) value).intValue());
                        } else if (value instanceof String) {
                            intent.putExtra(key, (String) value);
                        } else if (value instanceof Boolean) {
                            intent.putExtra(key, ((Boolean) value).booleanValue());
                        } else if (value instanceof Float) {
                            intent.putExtra(key, ((Number) value).floatValue());
                        } else if (value instanceof Double) {
                            intent.putExtra(key, ((Number) value).doubleValue());
                        } else if (value instanceof Long) {
                            intent.putExtra(key, ((Number) value).longValue());
                        }
                    }
                    batchScanResultActivity.startActivity(intent);
                }
                return unit;
            }
            case 1: {
                String name = (String) first;
                String phoneNo = (String) second;
                int defaultValue = ContactQrActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
                ContactQrBinding contactQrBinding = (ContactQrBinding) ((ContactQrActivity) target).getBinding();
                // If getBinding returns null the call is ignored. The same holds for type 2 below.
                if (contactQrBinding != null) {
                    contactQrBinding.phoneNoView.setText(phoneNo);
                    contactQrBinding.nameView.setText(name);
                }
                return unit;
            }
            case 2: {
                String name2 = (String) first;
                String phoneNo2 = (String) second;
                int defaultValue = MyQrActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(name2, "name");
                Intrinsics.checkNotNullParameter(phoneNo2, "phoneNo");
                MyQrBinding myQrBinding = (MyQrBinding) ((MyQrActivity) target).getBinding();
                if (myQrBinding != null) {
                    myQrBinding.phoneNoView.setText(phoneNo2);
                    myQrBinding.nameView.setText(name2);
                }
                return unit;
            }
            case 3: {
                String name3 = (String) first;
                String phoneNo3 = (String) second;
                int defaultValue = PhoneQrActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(name3, "name");
                Intrinsics.checkNotNullParameter(phoneNo3, "phoneNo");
                PhoneQrBinding phoneQrBinding = (PhoneQrBinding) ((PhoneQrActivity) target).getBinding();
                if (phoneQrBinding != null) {
                    // Only the phone view is set for this screen, and only when both the binding
                    // and its phoneNoView are non-null.
                    TextView textView = phoneQrBinding.phoneNoView;
                    if (textView != null) {
                        textView.setText(phoneNo3);
                    }
                }
                return unit;
            }
            default: {
                ScanResult qrItem2 = (ScanResult) first;
                int position = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(qrItem2, "qrItem");
                HistoryFragment historyFragment = (HistoryFragment) target;
                Activity activity = historyFragment.getActivity();
                // A fragment with no host activity ignores the tap entirely, in both selection and
                // open modes.
                if (activity != null) {
                    if (historyFragment.refreshPending) {
                        List list2 = historyFragment.allItems;
                        if (list2 == null) {
                            list2 = CollectionsKt.emptyList();
                        }
                        // Rebuilds the filtered list from allItems and the current searchQuery,
                        // treating a null allItems as empty, and resolves position against this
                        // fresh list. It hits the tapped row only if the displayed list came from
                        // the same filter and query.
                        ArrayList filteredItems = historyFragment.filterItems(historyFragment.searchQuery, list2);
                        if (position >= 0 && position < filteredItems.size()) {
                            ((ScanResult) filteredItems.get(position)).selected = !((ScanResult) filteredItems.get(position)).selected;
                            ScanHistoryAdapter scanHistoryAdapter2 = historyFragment.adapter;
                            if (scanHistoryAdapter2 != null) {
                                scanHistoryAdapter2.setList(filteredItems);
                            }
                            HistoryCallback historyCallback = historyFragment.historyCallback;
                            if (historyCallback != null) {
                                // The callback is told that selection is active and receives the
                                // filtered list just given to the adapter, along with qrType.
                                historyCallback.updateSelectionState(true, filteredItems, historyFragment.qrType);
                            }
                        }
                    } else {
                        // isFavorite goes under the key isFavourite_qr. As a Boolean it takes the
                        // boolean putExtra branch. The loop bound 2 matches this two-pair array.
                        Pair[] extras2 = {new Pair("qr_code_id", qrItem2.id), new Pair("isFavourite_qr", historyFragment.isFavorite)};
                        Intent intent2 = new Intent(activity, (Class<?>) ShowScannedQrActivity.class);
                        for (int index = 0; index < 2; index++) {
                            Pair extra2 = extras2[index];
                            String key2 = (String) extra2.getFirst();
                            Object value2 = extra2.getSecond();
                            if (value2 instanceof Integer) {
                                intent2.putExtra(key2, ((Number) value2).intValue());
                            } else if (value2 instanceof String) {
                                intent2.putExtra(key2, (String) value2);
                            } else if (value2 instanceof Boolean) {
                                intent2.putExtra(key2, ((Boolean) value2).booleanValue());
                            } else if (value2 instanceof Float) {
                                intent2.putExtra(key2, ((Number) value2).floatValue());
                            } else if (value2 instanceof Double) {
                                intent2.putExtra(key2, ((Number) value2).doubleValue());
                            } else if (value2 instanceof Long) {
                                intent2.putExtra(key2, ((Number) value2).longValue());
                            }
                        }
                        activity.startActivity(intent2);
                        // After the new activity is requested, every filter in the FilterViewModel
                        // from the fragment's delegate is deselected.
                        Iterator iterator = ((FilterViewModel) historyFragment.filterViewModelDelegate.getValue()).filters.iterator();
                        while (iterator.hasNext()) {
                            ((HistoryItem) iterator.next()).selected = false;
                        }
                        // The refresh task is posted to the main looper to run 200 ms later rather
                        // than immediately, so it always runs after this callback has returned.
                        new Handler(Looper.getMainLooper()).postDelayed(new HistoryRefreshTask(historyFragment, 0), 200L);
                    }
                }
                return unit;
            }
        }
    }
}
