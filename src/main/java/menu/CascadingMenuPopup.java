/*
 * A is bound to the main looper, so its posts run on the UI thread; C starts empty and raw-typed.
 */
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A cascading menu popup (appcompat keeps its own package-private): the handler A that runs
 * sub-menu hovers and the menus C it shows, each an CascadingMenuInfo.
 */
public class CascadingMenuPopup {
    public final Handler A = new Handler(Looper.getMainLooper());
    public final ArrayList C = new ArrayList();
}
