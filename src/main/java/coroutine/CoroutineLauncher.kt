/*
 * Starts block on scope through kotlinx launch with the default start mode, so it is scheduled at
 * once. The passed context is added to the scope's context.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** launch with its defaults: a null context is the empty one; the last argument is not read. */
object CoroutineLauncher {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, unused: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
