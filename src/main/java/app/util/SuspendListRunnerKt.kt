/*
 * Runs a store update whose action gathers suspend callbacks into a list, then invokes each
 * callback in order on the caller's coroutine, so one failing callback does not stop the rest.
 */
package app.util

import store.CollectingAction
import store.StoreUpdater

suspend fun runAllSuspending(items: List<*>, updater: StoreUpdater) {
    val pendingCallbacks = ArrayList<suspend () -> Unit>()
    // The list is filled only during update, and the callbacks run after it returns, in the order
    // they were added.
    updater.update(CollectingAction(items, pendingCallbacks, null))
    // Every collected callback runs; the first failure is rethrown with the later ones suppressed
    var first: Throwable? = null
    val callbacks = pendingCallbacks.iterator()
    while (callbacks.hasNext()) {
        val callback = callbacks.next()
        try {
            callback()
        } catch (t: Throwable) {
            if (first == null) {
                first = t
            } else {
                first.addSuppressed(t)
            }
        }
    }
    if (first != null) throw first
}
