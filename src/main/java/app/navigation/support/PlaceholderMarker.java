/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.navigation.support;

public abstract class PlaceholderMarker {
}
