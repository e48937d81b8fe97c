/*
 * Unlike EditOnCopy this makes no copy, so the transform gets the caller's own instance, and
 * whatever it returns is frozen through its AtomicBoolean.
 */
package store

class FreezeAfterEdit(private val transform: suspend (MutablePreferences) -> Any?) : suspend (MutablePreferences) -> MutablePreferences {

    // Runs the transform and freezes the preferences it returns.
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        // The transform must return a MutablePreferences; any other result throws
        // ClassCastException here.
        val prefs = transform(preferences) as MutablePreferences
        prefs.frozen.set(true)
        return prefs
    }
}
