/*
 * submit takes the action as Any, so only the implementer checks its type.
 */
package host

/** Takes the action TaskRunnable 19 builds for a ClipboardController. */
interface ClipboardHost {
    fun submit(action: Any)
}
