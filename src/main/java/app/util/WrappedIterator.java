/*
 * Guards an iterator over collection.x against that field being pointed at a different collection
 * after iteration starts. The constructor records the current reference. hasNext and next compare
 * against it on every call and throw ConcurrentModificationException on a mismatch.
 */
package app.util;

import com.google.android.gms.internal.ads.fu;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over a wrapped multimap collection. validate() throws once the collection's backing
 * collection has been replaced.
 */
public class WrappedIterator implements Iterator {
    public final fu collection;
    public final Collection original;
    public final Iterator delegate;

    public WrappedIterator(fu collection) {
        // A List source yields a ListIterator and any other collection a plain iterator; both are
        // stored as delegate.
        this(collection, collection.x instanceof List ? ((List) collection.x).listIterator() : collection.x.iterator());
    }

    public WrappedIterator(fu collection, Iterator delegate) {
        this.collection = collection;
        this.original = collection.x;
        this.delegate = delegate;
    }

    public final void validate() {
        // The comparison is by identity, not equals, so replacing x with an equal copy still
        // throws. Edits inside the same collection are left to delegate's own checks.
        if (this.collection.x != this.original) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        validate();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        validate();
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
