/*
 * A contract for the process-wide started and resumed counts, the flags that mark pause and stop
 * as already sent, and the registry that receives them.
 */
package app.runnables

import androidx.lifecycle.LifecycleRegistry

/**
 * The counters and registry of the process lifecycle that TaskRunnable 11 dispatches pause and stop
 * from (androidx.lifecycle's ProcessLifecycleOwner keeps its own private).
 */
interface ProcessLifecycleState {
    val startedCounter: Int
    val resumedCounter: Int
    var pauseSent: Boolean
    var stopSent: Boolean
    val registry: LifecycleRegistry
}
