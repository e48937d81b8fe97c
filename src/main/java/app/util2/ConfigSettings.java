/*
 * A single constant holder; the class is abstract, so it is never instantiated directly.
 */
package app.util2;

/**
 * The remote config library's default minimum fetch interval (12 hours), as RemoteConfigHelper
 * names it.
 */
public abstract class ConfigSettings {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
}
