/*
 * Children live in a HashMap keyed by boxed id; startDestinationId is a plain int that findNode
 * resolves, and an id with no child gives null.
 */
package navigation;

import java.util.HashMap;

/**
 * A destination holding other destinations by id, one of them its start destination.
 */
public class Graph extends Destination {
    public int startDestinationId;
    public final HashMap<Integer, Destination> nodes = new HashMap<>();

    /**
     * The child destination with id, or null; these graphs have no parents to search.
     */
    public final Destination findNode(int id, boolean searchParents) {
        return this.nodes.get(id);
    }
}
