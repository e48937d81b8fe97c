package i3;

/**
 * Marker of a provider that may be given its delegate later.
 */
public interface I_2 {
}
