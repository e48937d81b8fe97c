/*
 * Both flags are mutable and start false until a caller sets them.
 */
package navigation;

/**
 * A navigation argument: whether it may be null and whether it has a default value.
 */
public final class ArgumentInfo {
    public boolean nullable;
    public boolean hasDefault;
}
