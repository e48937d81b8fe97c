/*
 * An abstract holder of a fixed string tag with four hooks that clear, add to, set or close a long
 * value; each subclass decides what these do.
 */
package app.navigation.support;

/**
 * A timer that records values under its tag; NoOpTrace is the one that discards them.
 */
public abstract class TaggedTrace {
    public final String tag;

    public TaggedTrace(String tag) {
        this.tag = tag;
    }

    public abstract void clear();

    public abstract void add(long value);

    public abstract void close();

    public abstract void set(long value);
}
