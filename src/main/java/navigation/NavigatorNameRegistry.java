/*
 * A raw, unsynchronized static map shared across the process; LinkedHashMap keeps insertion order.
 */
package navigation;

import java.util.LinkedHashMap;

/**
 * Navigator names already looked up, by navigator class.
 */
public abstract class NavigatorNameRegistry {
    public static final LinkedHashMap names = new LinkedHashMap();
}
