/*
 * Map entry that fixes its key when it is built and caches that key's index into the owner's
 * arrays x and y. Each get or set first uses the Map from owner.a() when that is non-null.
 * Otherwise refreshIndex recomputes the index through e whenever the cached one is -1, is not
 * below size(), or now holds a different key, so a stale index is never used to read or write y.
 */
package app.util;

import java.util.Map;

public final class IndexedMapEntry extends BaseMapEntry {

    public final CompactHashMap owner;
    public final Object key;
    public int index;

    public IndexedMapEntry(CompactHashMap map, int index) {
        this.owner = map;
        Object[] keys = map.x;
        keys.getClass();
        this.key = keys[index];
        this.index = index;
    }

    public final void refreshIndex() {
        if (this.index == -1 || this.index >= this.owner.size() || !NullSafeEquals.equalsNullSafe(this.key, this.owner.x[this.index]))
            this.index = this.owner.e(this.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactHashMap map = this.owner;
        Map delegate = map.a();
        if (delegate != null) return delegate.get(this.key);
        refreshIndex();
        return this.index == -1 ? null : map.y[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        CompactHashMap map = this.owner;
        Map delegate = map.a();
        if (delegate != null) return delegate.put(this.key, value);
        refreshIndex();
        int currentIndex = this.index;
        // A key that is no longer found is re-added through put, and null is returned as the old
        // value.
        if (currentIndex == -1) {
            map.put(this.key, value);
            return null;
        }
        Object oldValue = map.y[currentIndex];
        map.y[currentIndex] = value;
        return oldValue;
    }
}
