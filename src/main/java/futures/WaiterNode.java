package futures;

/**
 * A thread blocked on a resolvable future.
 */
public final class WaiterNode {
}
