package interfaces

/**
 * Marks the history screen as a host of its pages; it has no members of its own.
 */
interface ActivityCallbacks
