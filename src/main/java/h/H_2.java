package h;

import android.view.Window;

/**
 * A toolbar action bar (appcompat keeps its own package-private): its decor b, whose v is the
 * window callback.
 */
public class H_2 {
    public Decor b;

    public static class Decor {
        public Window.Callback v;
    }
}
