/*
 * Declares a writable active flag and a refresh method for redrawing.
 */
package behavior

/** A behaviour whose active flag TaskRunnable 5 clears before refresh() redraws it. */
interface PopupBehavior {
    var active: Boolean
    fun refresh()
}
