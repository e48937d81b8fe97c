/*
 * b and its v start null and must be assigned before ToolbarItemClickListener reads them.
 */
package menu;

import android.view.Window;

/**
 * A toolbar action bar (appcompat keeps its own package-private): its decor b, whose v is the
 * window callback.
 */
public class ToolbarActionBar {
    public Decor b;

    public static class Decor {
        public Window.Callback v;
    }
}
