package trackers;

/**
 * Tracks the device's network state for the constraint controllers.
 */
public final class NetworkTracker {
}
