/*
 * Public mutable fields with no locking; prefs is typed Object, so readers cast it, and it stays
 * null until something assigns it.
 */
package storage;

/**
 * Holds the app's default SharedPreferences in prefs, once TaskRunnable's purchase step has made
 * it (kind 9); instance keeps it for later calls.
 */
public final class PrefsHolder {
    public static PrefsHolder instance;
    public final int kind;
    public Object prefs;

    public PrefsHolder(int kind) {
        this.kind = kind;
    }
}
