/*
 * isConstrained is false only for Boolean.TRUE, so a null value, as before any report, leaves the
 * work constrained.
 */
package controllers;

import trackers.NetworkTracker;

/**
 * Constrains work while the roaming network condition is not met.
 */
public final class RoamingConstraint extends ConstraintController {
    public RoamingConstraint(NetworkTracker tracker) {
    }

    @Override
    public final boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }
}
