/*
 * The edit runs on a detached copy: the new map is a LinkedHashMap of the source entries, so key
 * order is kept, and frozen starts false on the copy.
 */
package store

import java.util.Collections
import java.util.LinkedHashMap

class EditOnCopy(private val transform: suspend (MutablePreferences) -> Any?) : suspend (MutablePreferences) -> MutablePreferences {

    // Copies the preferences into a new, unfrozen instance and hands that copy to the transform.
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        val prefs = MutablePreferences(LinkedHashMap(Collections.unmodifiableMap(preferences.preferencesMap)), false)
        // The transform's return value is ignored; only its changes to the copy are returned, and
        // the caller's preferences stay untouched.
        transform(prefs)
        return prefs
    }
}
