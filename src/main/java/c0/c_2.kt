package c0

class c_2(private val B: suspend (MutablePreferences) -> Any?) : suspend (MutablePreferences) -> MutablePreferences {

    // Runs the transform and freezes the preferences it returns.
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        // The transform must return a MutablePreferences; any other result throws
        // ClassCastException here.
        val prefs = B(preferences) as MutablePreferences
        prefs.frozen.set(true)
        return prefs
    }
}
