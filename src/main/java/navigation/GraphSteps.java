/*
 * Stateless, so the single START_CHILD instance is shared; applying it again and again descends
 * nested start destinations and stops with null at a non-graph or at a start id with no child.
 */
package navigation;

import kotlin.jvm.functions.Function1;

/**
 * One step down the start destinations: a graph gives its start destination, any other destination
 * ends the chain.
 */
public final class GraphSteps implements Function1<Destination, Destination> {
    public static final GraphSteps START_CHILD = new GraphSteps();

    @Override
    public Destination invoke(Destination destination) {
        if (!(destination instanceof Graph)) {
            return null;
        }
        Graph graph = (Graph) destination;
        return graph.findNode(graph.startDestinationId, true);
    }
}
