/*
 * Base for constraints that judge a tracker value through isConstrained. This class only stores
 * the ids, value, tracker and callback, and never calls isConstrained itself.
 */
package controllers;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the ids of the work a constraint applies to and the tracker's last reported value.
 */
public abstract class ConstraintController {
    public final ArrayList workSpecIds = new ArrayList();
    public Object currentValue;
    public Object tracker;
    public Callback callback;

    public interface Callback {
        void onConstraintsCleared(ConstraintController controller);
    }

    public abstract boolean isConstrained(Object value);

    public void onTrackerChanged(Object tracker, Object value) {
    }

    public void replaceWork(Collection collection) {
        // Clearing first makes the list exactly the new collection. Duplicates in that collection
        // are kept.
        this.workSpecIds.clear();
        this.workSpecIds.addAll(collection);
    }
}
