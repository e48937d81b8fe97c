package values;

/**
 * Marker of a provider that may be given its delegate later.
 */
public interface DelegatingProvider {
}
