/*
 * Static helpers that set View visibility and show or hide the soft keyboard. The raw values are
 * View.VISIBLE 0, View.INVISIBLE 4 and View.GONE 8. showIf, visibleIf, setVisible and show only
 * forward to setVisibleOrGone or makeVisible.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import app.runnables.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils {
    public static final void hideKeyboard(View view) {
        // Focus is cleared before the keyboard is hidden. The input method manager, looked up as
        // "input_method", must exist, or checkNotNull throws.
        view.clearFocus();
        Object systemService = view.getContext().getSystemService("input_method");
        Intrinsics.checkNotNull(systemService);
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(4);
    }

    public static final boolean isVisible(View view) {
        return view.getVisibility() == 0;
    }

    public static final void setVisibleOrGone(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(z ? 0 : 8);
    }

    public static final void showIf(View view, boolean z) { setVisibleOrGone(view, z); }

    public static final void visibleIf(View view, boolean z) { setVisibleOrGone(view, z); }

    public static final void setVisible(View view, boolean z) { setVisibleOrGone(view, z); }

    public static final void show(View view) { makeVisible(view); }

    /**
     * Unlike setVisibleOrGone, a false here hides with INVISIBLE, so the view keeps its layout
     * space.
     */
    public static final void setVisibleOrInvisible(View view, boolean z) {
        view.setVisibility(z ? 0 : 4);
    }

    public static final void showKeyboardDelayed(EditText editText) {
        // Posts TaskRunnable(editText, 10) to the main looper after 500 ms. It may therefore be
        // called from any thread, and it returns before the runnable runs.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(editText, 10), 500L);
    }

    public static final void makeVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
    }
}
