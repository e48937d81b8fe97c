package app.scheduler;

/**
 * Marker for the scheduler that TaskRunner bundles the collaborators of.
 */
public interface Job {
}
