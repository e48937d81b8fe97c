/*
 * One class covers several tracked states, told apart by kind, which isConstrained never reads:
 * only Boolean.TRUE frees the work.
 */
package controllers;

/**
 * Constrains work while the tracked state (battery, storage, idle or network, by kind) is not met.
 */
public final class StateConstraint extends ConstraintController {
    public final int kind;

    public StateConstraint(Object tracker, int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }
}
