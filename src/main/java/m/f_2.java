package m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A cascading menu popup (appcompat keeps its own package-private): the handler A that runs
 * sub-menu hovers and the menus C it shows, each an e_2.
 */
public class f_2 {
    public final Handler A = new Handler(Looper.getMainLooper());
    public final ArrayList C = new ArrayList();
}
