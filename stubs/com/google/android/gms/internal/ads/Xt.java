// Stand-in for the asMap view of a multimap inside play-services-ads (AdMob): the multimap's backing
// map y seen as a map.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class Xt extends AbstractMap {
    public final Object x;
    public final Map y;
    public final int z;

    public Xt(Object multimap, Map map, int kind) {
        this.x = multimap;
        this.y = map;
        this.z = kind;
    }

    @Override
    public Set entrySet() {
        return this.y.entrySet();
    }
}
