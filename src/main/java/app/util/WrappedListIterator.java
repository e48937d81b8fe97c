/*
 * ListIterator that forwards each list operation to the delegate iterator inherited from
 * WrappedIterator, calling validate() first every time. It keeps the owning fu as owner, and add
 * also consults owner before and after inserting.
 */
package app.util;

import com.google.android.gms.internal.ads.fu;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public final fu owner;

    public WrappedListIterator(fu collection) {
        super(collection);
        this.owner = collection;
    }

    @Override
    public final void add(Object obj) {
        fu collection = this.owner;
        // Emptiness is captured before the insert, so a() runs on the owner only when it was empty
        // before this add.
        boolean isEmpty = collection.isEmpty();
        validate();
        ((ListIterator) this.delegate).add(obj);
        ((EmptyImmutableMap) collection.B).getClass();
        if (isEmpty) {
            collection.a();
        }
    }

    @Override
    public final boolean hasPrevious() {
        validate();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validate();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        validate();
        return ((ListIterator) this.delegate).previous();
    }

    @Override
    public final int previousIndex() {
        validate();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        validate();
        ((ListIterator) this.delegate).set(obj);
    }

    public WrappedListIterator(fu collection, int index) {
        // The delegate starts at index through listIterator(index) on owner's x cast to List. An
        // index outside List.listIterator's bounds therefore throws IndexOutOfBoundsException.
        super(collection, ((List) collection.x).listIterator(index));
        this.owner = collection;
    }
}
