// Stand-in for the wrapped collection of a multimap inside play-services-ads (AdMob): the values x
// of one key of multimap B; a() puts x into B's map.
package com.google.android.gms.internal.ads;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class fu extends AbstractCollection {
    public Object B;
    public Collection x;

    public abstract void a();
}
