/*
 * Long-click handler for three uses, selected by kind. For kinds 0 and 1 it logs a first-open
 * event and starts a ZoomRepeatTask of the same kind on a Handler for the current thread's looper,
 * which keeps stepping the zoom while the button stays pressed. For any other kind, activity and
 * binding hold an adapter and a view holder instead.
 */
package app.scan.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.adapters.ItemViewHolder;
import app.ui.adapters.ScanHistoryAdapter;
import app.ui.databinding.ActivityMainBinding;
import app.util.LogUtils;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import kotlin.jvm.internal.Intrinsics;


public final class ZoomLongPressListener implements View.OnLongClickListener {
    public final Object activity;
    public final Object binding;
    public final int kind;

    public ZoomLongPressListener(Object activity, int kind, Object binding) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object binding = this.binding;
        Object activity = this.activity;
        // 0: zoom-out button, 1: zoom-in button, otherwise: passes the item's position to the adapter's callback
        switch (this.kind) {
            case 0:
                int zoomOutCode = MainScanActivity.REQUEST_CODE;
                LogUtils.logFirstOpenEvent((MainScanActivity) activity, "fo_zoomout_press");
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                // Looper.myLooper returns null on a thread without a looper, which makes
                // checkNotNull throw. Each long press creates a new Handler and task, so each
                // press starts its own repeat chain.
                Handler handler = new Handler(looper);
                handler.postDelayed(new ZoomRepeatTask(handler, (ActivityMainBinding) binding, (MainScanActivity) activity, 0), 0);
                // Returning true consumes the long click, so no regular click follows it.
                return true;
            case 1:
                int zoomInCode = MainScanActivity.REQUEST_CODE;
                LogUtils.logFirstOpenEvent((MainScanActivity) activity, "fo_zoomin_press");
                Looper looper2 = Looper.myLooper();
                Intrinsics.checkNotNull(looper2);
                Handler handler2 = new Handler(looper2);
                handler2.postDelayed(new ZoomRepeatTask(handler2, (ActivityMainBinding) binding, (MainScanActivity) activity, 1), 0);
                return true;
            default:
                ((ScanHistoryAdapter) activity).onLongClick.invoke(((ItemViewHolder) binding).getPosition());
                return true;
        }
    }
}
