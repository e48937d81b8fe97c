/*
 * Handles the keyboard's search action on two screens' search fields by hiding the soft keyboard.
 * Type 0 uses the batch-result binding; any other type uses the history binding.
 */
package app.scan.callbacks;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.syneza.qrscannerapp1.ui.activities.BatchScanResultActivity;
import com.syneza.qrscannerapp1.ui.activities.HistoryActivity;

import androidx.viewbinding.ViewBinding;

import app.databinding.ActivityBatchScanResultBinding;
import com.syneza.qrscannerapp1.databinding.ActivityHistryBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;


public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    /**
     * Must be the binding class that type selects. The cast happens only when a search action
     * arrives, so a mismatch surfaces then as ClassCastException.
     */
    public final ViewBinding binding;

    public SearchEditorActionListener(ViewBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.type) {
            case 0:
                int defaultValue = BatchScanResultActivity.DEFAULT_VALUE;
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (actionId == 3) {
                    EditText etSearch = ((ActivityBatchScanResultBinding) this.binding).editTextSearch;
                    Intrinsics.checkNotNullExpressionValue(etSearch, "etSearch");
                    ViewUtils.hideKeyboard(etSearch);
                    handled = true;
                }
                break;
            default:
                int initialMode = HistoryActivity.INITIAL_MODE;
                if (actionId == 3) {
                    EditText etSearch2 = ((ActivityHistryBinding) this.binding).etSearch;
                    Intrinsics.checkNotNullExpressionValue(etSearch2, "etSearch");
                    ViewUtils.hideKeyboard(etSearch2);
                    handled = true;
                }
                break;
        }
        // True only for the search action, which consumes it. False lets the default handling
        // apply to every other action.
        return handled;
    }
}
