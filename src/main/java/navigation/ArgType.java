package navigation;

/**
 * The type of a navigation argument.
 */
public abstract class ArgType {
}
