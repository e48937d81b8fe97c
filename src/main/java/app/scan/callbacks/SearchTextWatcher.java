/*
 * Reacts to search-box edits on one of two screens chosen by kind. After each change it shows the
 * clear icon only when text is present, then either refilters the batch scan items or sends a
 * Search action with the text to the history screen. Only afterTextChanged does work; the other
 * two callbacks ignore the event.
 */
package app.scan.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.syneza.qrscannerapp1.ui.activities.BatchScanResultActivity;
import com.syneza.qrscannerapp1.ui.activities.HistoryActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import java.util.List;

import app.util.ViewUtils;
import app.databinding.ActivityBatchScanResultBinding;
import com.syneza.qrscannerapp1.databinding.ActivityHistryBinding;
import enums.HistoryAction;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;


// kind 0 filters the batch scan results, any other kind searches the history
public final class SearchTextWatcher implements TextWatcher {
    public final ViewBinding binding;
    public final BaseActivity activity;
    public final int kind;
    /**
     * binding and activity must be the types kind expects: ActivityBatchScanResultBinding with
     * BatchScanResultActivity for 0, and ActivityHistryBinding with HistoryActivity otherwise; a
     * mismatch throws ClassCastException on the first edit.
     */
    public SearchTextWatcher(ViewBinding binding, BaseActivity activity, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: {
                ImageView imageView = ((ActivityBatchScanResultBinding) binding).imageViewSearchClear;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivClearText");
                // Example: deleting the last character leaves length 0 and passes false, while
                // typing one character into an empty box passes true.
                ViewUtils.setVisibleOrGone(imageView, String.valueOf(s).length() > 0);
                BatchScanResultActivity batchScanResultActivityRef = (BatchScanResultActivity) activity;
                List items = batchScanResultActivityRef.items;
                // With no items loaded, nothing is filtered; the list passed is the activity's
                // own, not the typed text.
                if (items != null) {
                    batchScanResultActivityRef.filterItems(items);
                }
                break;
            }
            default: {
                ViewUtils.setVisibleOrGone(((ActivityHistryBinding) binding).ivClear, String.valueOf(s).length() > 0);
                String.valueOf(s);
                HistoryActivity historyActivity = (HistoryActivity) activity;
                // While ignoreTextChange is set, the clear icon still updates but no Search action
                // is sent, so text changed during that time starts no search.
                if (!historyActivity.ignoreTextChange) {
                    historyActivity.dispatchAction(HistoryAction.Search, String.valueOf(s), false, false, kotlin.collections.CollectionsKt.emptyList());
                }
            }
        }
    }

    private void beforeTextChangedForBatch(int start, int count, int after, CharSequence s) {
    }

    private void beforeTextChangedForHistory(int start, int count, int after, CharSequence s) {
    }

    private void onTextChangedForBatch(int start, int before, int count, CharSequence s) {
    }

    private void onTextChangedForHistory(int start, int before, int count, CharSequence s) {
    }
}
