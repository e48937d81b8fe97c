/*
 * The static companion helper lets Java code call dispatch on any runner.
 */
package callbacks

/** Work that TaskRunnable 13 hands to dispatch. */
interface CallbackRunner {
    fun dispatch()

    companion object {
        @JvmStatic
        fun dispatch(runner: CallbackRunner) = runner.dispatch()
    }
}
