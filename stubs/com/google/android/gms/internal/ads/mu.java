// Stand-in for the iterator base of the compact hash map inside play-services-ads (AdMob): it walks
// the entry indexes 0 to size - 1 and hands each to a().
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class mu implements Iterator {
    public final Map x;
    public int y;

    public mu(Map map) {
        this.x = map;
    }

    public abstract Object a(int index);

    @Override
    public boolean hasNext() {
        return this.y < this.x.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return a(this.y++);
    }
}
