/*
 * Gives one element of a CompactHashMap view per index; mode, fixed at construction, picks what
 * comes back, and the map goes both to the mu superclass and to source.
 */
package app.util;

import com.google.android.gms.internal.ads.mu;

public final class CollectionViewFactory extends mu {
    // 0 yields keys, 1 yields entries, anything else yields values
    public final int mode;
    public final CompactHashMap source;

    public CollectionViewFactory(CompactHashMap compactHashMap, int i) {
        super(compactHashMap);
        this.mode = i;
        this.source = compactHashMap;
    }

    @Override
    public final Object a(int index) {
        switch (this.mode) {
            case 0:
                Object[] keys = this.source.x;
                return keys[index];
            case 1:
                // Builds a new IndexedMapEntry on each call from the map and the index.
                return new IndexedMapEntry(this.source, index);
            default:
                Object[] values = this.source.y;
                return values[index];
        }
    }
}
