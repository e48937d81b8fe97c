/*
 * result is nullable, so a notifier has to check it before choosing which listener collection to
 * call.
 */
package result

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult

/**
 * A Lottie task's result and listeners (LottieTask keeps its listeners private), which
 * TaskRunnable 16 notifies.
 */
interface ListenableResult<T> {
    val result: LottieResult<T>?
    val successListeners: Collection<LottieListener<T>>
    val failureListeners: Collection<LottieListener<Throwable?>>
}
