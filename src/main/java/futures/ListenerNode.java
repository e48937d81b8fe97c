package futures;

/**
 * A listener waiting on a resolvable future.
 */
public final class ListenerNode {
}
