package u0;

import java.util.Iterator;

/**
 * Error for a component registration that this build has no handler for.
 */
public final class a_2 {
    public static RuntimeException f(Iterator it) {
        return new IllegalStateException("Unsupported registration: " + it.next());
    }
}
