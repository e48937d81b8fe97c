package listeners;

/**
 * A host of the history pages that wants to hear from them; no member is called on it.
 */
public interface HistoryListener {
}
