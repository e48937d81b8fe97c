package app.navigation.support;

import futures.FutureBase;
import futures.ListenerNode;
import futures.WaiterNode;

/**
 * Compare-and-set hooks: each replaces the field only when it still holds expect, and reports
 * whether it did.
 */
public abstract class AbstractFutureState {
    public abstract boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);

    public abstract boolean casWaiters(FutureBase future, WaiterNode expect, WaiterNode update);

    public abstract void setNextWaiter(WaiterNode waiter, WaiterNode next);

    public abstract void setWaiterThread(WaiterNode waiter, Thread thread);
}
