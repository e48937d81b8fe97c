package app.util;

import java.util.Map;

/**
 * Base of the map entries that IndexedMapEntry is.
 */
public abstract class BaseMapEntry implements Map.Entry {
}
