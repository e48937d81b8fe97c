/*
 * frozen is an AtomicBoolean, so setting it is seen across threads; the given map is stored, not
 * copied.
 */
package store

import java.util.concurrent.atomic.AtomicBoolean

/** The preferences map the edit lambdas copy and freeze. */
class MutablePreferences(val preferencesMap: MutableMap<Any, Any>, startFrozen: Boolean) {
    val frozen = AtomicBoolean(startFrozen)
}
