package app.util;

/**
 * The value a ValueWrapper holds.
 */
public final class ItemValue {
}
