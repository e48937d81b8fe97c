/*
 * Declares the low-level hooks a resolvable future needs: compare-and-set on its listener list,
 * value and waiter list, and setters that link one waiter node to the next and attach a thread to
 * a waiter.
 */
package app.navigation.support;

import androidx.concurrent.futures.AbstractResolvableFuture;

import futures.ListenerNode;
import futures.WaiterNode;

public abstract class AbstractFutureState {
    public abstract boolean casListeners(AbstractResolvableFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(AbstractResolvableFuture future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractResolvableFuture future, WaiterNode expect, WaiterNode update);

    public abstract void setNextWaiter(WaiterNode waiter, WaiterNode next);

    public abstract void setWaiterThread(WaiterNode waiter, Thread thread);
}
