package trackers;

/**
 * Tracks the device's storage state for the constraint controllers.
 */
public final class StorageTracker {
}
