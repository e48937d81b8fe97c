/*
 * A nullable Runnable slot that holders can read and overwrite.
 */
package callbacks

/** Holds a runnable that TaskRunnable 12 runs once, then clears. */
interface DelayedRunner {
    var pending: Runnable?
}
