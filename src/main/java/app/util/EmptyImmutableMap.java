package app.util;

import java.io.Serializable;

public final class EmptyImmutableMap extends MultiMapBase implements Serializable {
    public final transient t_2 backing;

    /**
     * Throws IllegalArgumentException if the new CompactHashMap is not empty. Because backing is
     * transient, default serialization does not write it.
     */
    public EmptyImmutableMap() {
        t_2 compactHashMap = new t_2();
        if (!compactHashMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.backing = compactHashMap;
    }
}
