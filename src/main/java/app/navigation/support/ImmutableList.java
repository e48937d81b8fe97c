/*
 * Builds a read-only List from just get and size. An inner AbstractList forwards to those two
 * methods, and iteration, search, sub-lists, equality and hashing all go through it. Every change
 * by index throws UnsupportedOperationException.
 */
package app.navigation.support;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base of the immutable lists here: subclasses give get and size; every change throws
 * UnsupportedOperationException.
 */
public abstract class ImmutableList extends ImmutableCollection implements List {
    /**
     * This wrapper is needed because the class extends ImmutableCollection, not AbstractList. It
     * lends the class AbstractList's iterators, search and equals/hashCode, all built on this
     * list's get and size.
     */
    private final List view = new AbstractList() {
        @Override
        public Object get(int index) {
            return ImmutableList.this.get(index);
        }

        @Override
        public int size() {
            return ImmutableList.this.size();
        }
    };

    @Override
    public Iterator iterator() {
        return this.view.iterator();
    }

    @Override
    public ListIterator listIterator() {
        return this.view.listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return this.view.listIterator(index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // The sub-list reads through this list's get, so it is read-only too; its set or add
        // throws UnsupportedOperationException.
        return this.view.subList(fromIndex, toIndex);
    }

    @Override
    public int indexOf(Object o) {
        // A linear scan through get that compares with equals; a null element is matched as well.
        return this.view.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return this.view.lastIndexOf(o);
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        // Equal to any List holding the same elements in the same order; for example, a list of a
        // and b equals Arrays.asList(a, b).
        return object == this || this.view.equals(object);
    }

    @Override
    public int hashCode() {
        // Uses List's hash formula, so lists that are equal hash alike and equals stays consistent
        // with hashCode.
        return this.view.hashCode();
    }
}
