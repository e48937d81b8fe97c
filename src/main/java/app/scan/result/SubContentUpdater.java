package app.scan.result;

import android.widget.TextView;

import com.syneza.qrscannerapp1.databinding.ActivityScanViaShareBinding;

import K7.k_2;
import O7.d_2;
import Q7.g_2;
import W7.p_2;
import app.util.ViewUtils;
import app.util.v0_2;

/**
 * Coroutine body that reveals tvSubContent with the given text.
 */
public final class SubContentUpdater extends g_2 implements p_2 {
    public final ActivityScanViaShareBinding binding;
    public final String text;

    public SubContentUpdater(d_2 continuation, ActivityScanViaShareBinding activityScanViaShareBinding, String str) {
        super(2, continuation);
        this.binding = activityScanViaShareBinding;
        this.text = str;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        // Each start gets a fresh instance that carries the same binding and text.
        return new SubContentUpdater(continuation, this.binding, this.text);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Starts a fresh copy with Unit as its input.
        return ((SubContentUpdater) a((d_2) obj2, (g8.w_2) obj)).n(k_2.a);
    }

    // Shows the sub-content view and puts the text into it
    @Override
    public final Object n(Object obj) {
        v0_2.b(obj);
        ActivityScanViaShareBinding viewBinding = this.binding;
        TextView textView = viewBinding.tvSubContent;
        X7.i.d("tvSubContent", textView);
        // This touches views, so it must run on the main thread. The view is shown before the text
        // is set. A null text shows as empty.
        ViewUtils.show(textView);
        viewBinding.tvSubContent.setText(this.text);
        return k_2.a;
    }
}
