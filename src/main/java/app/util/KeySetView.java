/*
 * Reads map's key set on every call instead of copying it, so the view's size and keys always
 * match map's current state.
 */
package app.util;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Key set of a multimap: the keys of the map it is built on.
 */
public final class KeySetView extends AbstractSet {
    public final MultiMapBase owner;
    public final Map map;

    public KeySetView(MultiMapBase owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
