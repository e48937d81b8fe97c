/*
 * An exception from the command propagates out of execute, and kind is never read.
 */
package concurrent

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread. */
class TaskExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
