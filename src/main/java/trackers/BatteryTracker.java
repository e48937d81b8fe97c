package trackers;

/**
 * Tracks the device's battery state for the constraint controllers.
 */
public final class BatteryTracker {
}
