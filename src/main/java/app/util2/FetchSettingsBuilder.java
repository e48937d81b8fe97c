/*
 * A plain mutable holder; minimumFetchInterval stays 0 until it is set.
 */
package app.util2;

/**
 * The fetch settings RemoteConfigHelper fills before it builds FirebaseRemoteConfigSettings.
 */
public final class FetchSettingsBuilder {
    public long minimumFetchInterval;
}
