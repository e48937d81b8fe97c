/*
 * A plain holder: the int fields start at 0 and are set from outside.
 */
package app.behavior;

import android.view.View;

/**
 * Offset helper of a behaviour: the view and the top and left that layout gave it.
 */
public final class ViewOffsetHelper {
    public final View v;
    public int w;
    public int x;

    public ViewOffsetHelper(View view) {
        this.v = view;
    }
}
