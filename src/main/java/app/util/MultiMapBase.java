/*
 * Provides equality, hash code, text and a key set by building views on demand and caching them in
 * transient fields; the views are made from this object cast to EmptyImmutableMap and its backing
 * map.
 */
package app.util;

import com.google.android.gms.internal.ads.Xt;

import java.util.Map;
import java.util.Set;

public abstract class MultiMapBase {
    public transient KeySetView keySetView;
    public transient Xt asMapCache;

    public final Map asMap() {
        Xt result = this.asMapCache;
        if (result != null) {
            return result;
        }
        // The cast requires this to be an EmptyImmutableMap; any other subclass throws
        // ClassCastException here.
        EmptyImmutableMap self = (EmptyImmutableMap) this;
        Xt createAsMap = new Xt(self, self.backing, 1);
        this.asMapCache = createAsMap;
        return createAsMap;
    }

    public final Set keySet() {
        KeySetView result = this.keySetView;
        if (result != null) {
            return result;
        }
        EmptyImmutableMap self = (EmptyImmutableMap) this;
        KeySetView createKeySet = new KeySetView(self, self.backing);
        this.keySetView = createKeySet;
        return createKeySet;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MultiMapBase) {
            // Two instances are equal when their asMap views are equal, whatever their concrete
            // class.
            return asMap().equals(((MultiMapBase) object).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((CompactHashMap) ((Xt) asMap()).y).hashCode();
    }

    @Override
    public final String toString() {
        return ((CompactHashMap) ((Xt) asMap()).y).toString();
    }
}
