/*
 * Follows start-destination links from a graph's own start node and returns the last destination
 * in that chain.
 */
package app.navigation.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import navigation.Destination;
import navigation.Graph;
import navigation.GraphSteps;

public abstract class SequenceUtils {
    public static Destination lastOf(Graph graph) {
        Intrinsics.checkNotNullParameter(graph, "<this>");
        // generateSequence ends when START_CHILD yields null, and is empty when findNode returns
        // null, which is the case that throws below.
        Iterator<Destination> it = SequencesKt.generateSequence(graph.findNode(graph.startDestinationId, true), GraphSteps.START_CHILD).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Destination next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }
}
