/*
 * Set views of a CompactHashMap, where each method switches on kind to act as the entry set or the
 * key set. Every lookup, iteration or removal first calls the map's a(). When that returns a
 * non-null Map, the whole call goes to its entrySet or keySet. Otherwise the view works on the map
 * directly, through its methods and fields such as v, w, x and y. The view holds no data of its
 * own, so every change it makes lands in the map.
 */
package app.util;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Set view over a CompactHashMap. kind 0 acts as the entry view and any other kind as the key view. clear and
 * size act on the whole map either way.
 */
public final class HashMapView extends AbstractSet {
    public final int kind;
    public final CompactHashMap map;

    public HashMapView(CompactHashMap compactHashMap, int i) {
        this.kind = i;
        this.map = compactHashMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.a();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                // An entry matches only when e(key) gives an index other than -1 and the value at
                // that index in y equals entry.getValue(), with two nulls counting as equal. A
                // non-Entry object never matches.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = compactHashMap.e(entry.getKey());
                    if (index != -1) {
                        Object[] values = compactHashMap.y;
                        // getClass() serves only to make a null array fail at once with
                        // NullPointerException.
                        values.getClass();
                        if (NullSafeEquals.equalsNullSafe(values[index], entry.getValue())) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.a();
                // The codes are swapped here: the entry view builds CollectionViewFactory with 1
                // and the key view with 0.
                return delegate != null ? delegate.entrySet().iterator() : new CollectionViewFactory(compactHashMap, 1);
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map keyDelegate = compactHashMap2.a();
                return keyDelegate != null ? keyDelegate.keySet().iterator() : new CollectionViewFactory(compactHashMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.a();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // When c() returns true, the removal reports false without searching.
                if (compactHashMap.c()) {
                    return false;
                }
                int mask = compactHashMap.d();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object table = compactHashMap.v;
                table.getClass();
                int[] entries = compactHashMap.w;
                entries.getClass();
                Object[] keys = compactHashMap.x;
                keys.getClass();
                Object[] values = compactHashMap.y;
                values.getClass();
                // findEntry receives both key and value, plus the mask from d(). A result of -1
                // means nothing is removed and the map's fields stay untouched.
                int findEntry = CompactHashTable.findEntry(key, value, mask, table, entries, keys, values);
                if (findEntry == -1) {
                    return false;
                }
                compactHashMap.b(findEntry, mask);
                // These two field updates follow b only on a successful removal, so a false return
                // leaves A and z unchanged.
                compactHashMap.A--;
                compactHashMap.z += 32;
                return true;
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map keyDelegate = compactHashMap2.a();
                // Key removal reports success unless g returns the sentinel CompactHashMap.E.
                return keyDelegate != null ? keyDelegate.keySet().remove(obj) : compactHashMap2.g(obj) != CompactHashMap.E;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
