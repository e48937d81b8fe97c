/*
 * A MultiMapBase backed by a fresh CompactHashMap that must start empty, else the constructor
 * throws IllegalArgumentException; backing is transient, so serialization skips it.
 */
package app.util;

import java.io.Serializable;

public final class EmptyImmutableMap extends MultiMapBase implements Serializable {
    public final transient CompactHashMap backing;

    public EmptyImmutableMap() {
        CompactHashMap compactHashMap = new CompactHashMap();
        if (!compactHashMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.backing = compactHashMap;
    }
}
