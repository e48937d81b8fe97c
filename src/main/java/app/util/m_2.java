package app.util;

import java.util.Map;

/**
 * Base of the map entries that IndexedMapEntry is.
 */
public abstract class m_2 implements Map.Entry {
}
