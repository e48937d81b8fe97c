package app.util;

/**
 * The key of a ValuePair.
 */
public final class ItemKey {
}
