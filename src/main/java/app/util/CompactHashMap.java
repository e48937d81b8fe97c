/*
 * Behaves as a Map whose entries all live in a private LinkedHashMap, so iteration follows
 * insertion order and the Map methods forward to it directly. entrySet and keySet build a new
 * HashMapView over this object on each call, passing 0 and 1 respectively, instead of copying
 * entries. Nothing in this class assigns v, so c() stays true unless other code sets it.
 */
package app.util;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Compact hash map as HashMapView and IndexedMapEntry read it: hash table v, entries w, keys x,
 * values y, metadata z and size A. This one keeps its entries in the map that a() returns, so the
 * views always go through that map and the arrays stay unallocated.
 */
public class CompactHashMap extends AbstractMap {
    /** What g returns for a key that is not there. */
    public static final Object E = new Object();
    public Object v;
    public int[] w;
    public Object[] x;
    public Object[] y;
    public int z;
    public int A;
    private final LinkedHashMap delegate = new LinkedHashMap();

    /** The map that holds the entries. */
    public final Map a() {
        return this.delegate;
    }

    /** Moves the last entry of the arrays into index; with no arrays there is nothing to move. */
    public final void b(int index, int mask) {
    }

    /** Whether the arrays are still unallocated. */
    public final boolean c() {
        return this.v == null;
    }

    /** The hash table's mask, from the low bits of z. */
    public final int d() {
        // Example: when the low five bits of z equal 4, the mask is (1 << 4) - 1 = 15. Masking
        // with 31 keeps the shift within 0..31, and a shift of 0 gives a mask of 0.
        return (1 << (this.z & 31)) - 1;
    }

    /** The index of key in the arrays, or -1. */
    public final int e(Object key) {
        return -1;
    }

    /** Removes key and returns its value, or E when it was not there. */
    public final Object g(Object key) {
        // containsKey runs first so that a key stored with a null value returns null rather than E
        // and is still removed. A plain remove would return null in both cases.
        return this.delegate.containsKey(key) ? this.delegate.remove(key) : E;
    }

    @Override
    public Set entrySet() {
        return new HashMapView(this, 0);
    }

    @Override
    public Set keySet() {
        return new HashMapView(this, 1);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.delegate.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return this.delegate.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }
}
