/*
 * Tracks whether the soft keyboard is shown for an activity. It listens to layout changes of the
 * first child of the activity's content view and compares the visible window frame with the root
 * view's height. attach creates one listener per callback, replacing any older one for that
 * callback, and registers it for global layouts and attach-state changes. The callback hears only
 * changes in visibility, and detaching the view unregisters everything.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import android.app.Activity;

import java.util.HashMap;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    /**
     * One listener per callback. An entry is removed when the same callback attaches again, or when
     * the measured view leaves its window with its activity.
     */
    public static final HashMap listeners = new HashMap();
    public KeyboardCallback callback;
    public View contentView;
    /**
     * Display density, used to turn the covered height from pixels into dp.
     */
    public float density;
    /**
     * Null until the first layout, so the first layout always reports.
     */
    public Boolean lastVisible;

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.contentView;
        view.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as visible when more than 200dp of the root view are covered
        boolean visible = (view.getRootView().getHeight() - (rect.bottom - rect.top)) / this.density > 200.0f;
        KeyboardCallback keyboardCallback = this.callback;
        if (keyboardCallback != null) {
            Boolean previous = this.lastVisible;
            if (previous == null || visible != previous.booleanValue()) {
                this.lastVisible = Boolean.valueOf(visible);
                keyboardCallback.onVisibilityChanged(visible);
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // attach also calls this on an old listener, which removes its map entry before the new
        // listener is stored.
        listeners.remove(this.callback);
        this.callback = null;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    /** The callers' form of KeyboardCallback. */
    public interface OnKeyboardVisibilityListener extends KeyboardCallback {
        void onKeyboardVisibilityChanged(boolean visible);

        @Override
        default void onVisibilityChanged(boolean visible) {
            onKeyboardVisibilityChanged(visible);
        }
    }

    public static void setKeyboardVisibilityListener(Activity activity, KeyboardCallback keyboardCallback) {
        attach(activity, keyboardCallback);
    }

    public static void attach(Activity activity, KeyboardCallback keyboardCallback) {
        HashMap map = listeners;
        if (map.containsKey(keyboardCallback)) {
            KeyboardVisibilityListener keyboardVisibilityListener = (KeyboardVisibilityListener) map.get(keyboardCallback);
            keyboardVisibilityListener.onViewDetachedFromWindow(keyboardVisibilityListener.contentView);
        }
        KeyboardVisibilityListener keyboardVisibilityListener2 = new KeyboardVisibilityListener();
        keyboardVisibilityListener2.lastVisible = null;
        keyboardVisibilityListener2.callback = keyboardCallback;
        // setContentView must have run first, because the content frame's first child is the view
        // that gets measured.
        View childAt = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        keyboardVisibilityListener2.contentView = childAt;
        childAt.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener2);
        childAt.addOnAttachStateChangeListener(keyboardVisibilityListener2);
        keyboardVisibilityListener2.density = activity.getResources().getDisplayMetrics().density;
        map.put(keyboardCallback, keyboardVisibilityListener2);
    }
}
