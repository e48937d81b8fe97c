package threadlocals;

/**
 * Marker for the default random source that RandomProviders keeps.
 */
public final class DefaultRandom {
}
