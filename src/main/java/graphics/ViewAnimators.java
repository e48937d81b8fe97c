/*
 * One static map with weak keys, so an entry disappears once its key is no longer strongly
 * reachable.
 */
package graphics;

import java.util.WeakHashMap;

/**
 * Map of view animators kept by view (ViewCompat keeps its own private); read, not used, by
 * AlertDialogImpl.
 */
public final class ViewAnimators {
    public static final WeakHashMap a = new WeakHashMap();
}
