package trackers;

/**
 * Tracks the device's idle state for the constraint controllers.
 */
public final class IdleTracker {
}
