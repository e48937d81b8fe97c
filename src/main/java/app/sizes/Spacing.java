/*
 * An immutable triple of count, size and kind, each fixed at construction.
 */
package app.sizes;

/**
 * One run of a size tier: count blocks of size each.
 */
public final class Spacing {
    public final int count;
    public final int size;
    public final int kind;

    public Spacing(int count, int size, int kind) {
        this.count = count;
        this.size = size;
        this.kind = kind;
    }
}
