/*
 * A suspending contract whose result is untyped, so callers cast it as needed.
 */
package store

/**
 * Runs a data store's update with the given migration transform.
 */
interface StoreUpdater {
    suspend fun update(action: CollectingAction): Any?
}
