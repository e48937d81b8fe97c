/*
 * Only a value equal to Boolean.TRUE leaves work unconstrained; null, false or any non-Boolean
 * value keeps it constrained.
 */
package controllers;

import trackers.NetworkTracker;

/**
 * Constrains work while the metered network condition is not met.
 */
public final class MeteredConstraint extends ConstraintController {
    public MeteredConstraint(NetworkTracker tracker) {
    }

    @Override
    public final boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }
}
