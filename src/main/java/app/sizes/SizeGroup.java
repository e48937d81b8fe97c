/*
 * A mutable holder of an extra size and a spacings object. The two-argument constructor wraps one
 * Spacing in a one-element array.
 */
package app.sizes;

/**
 * The extra size added to every block of a tier and the tier's spacings (a Spacing[]).
 */
public final class SizeGroup {
    public int extra;
    public Object spacings;

    public SizeGroup() {
    }

    public SizeGroup(int extra, Spacing spacing) {
        this.extra = extra;
        this.spacings = new Spacing[]{spacing};
    }
}
