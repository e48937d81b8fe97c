package app.util;

import java.util.AbstractMap;

/**
 * Base of the immutable maps that RegularEntrySet and SingleKeySet are the entry and key sets of.
 */
public abstract class ImmutableMap extends AbstractMap {
}
