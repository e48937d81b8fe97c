package store

import kotlin.coroutines.Continuation

/**
 * The transform of a migration run: the migrations it applies and the list their clean-up
 * callbacks are collected in.
 */
class CollectingAction(
    val items: List<*>,
    val pendingCallbacks: MutableList<suspend () -> Unit>,
    val completion: Continuation<*>?,
)
