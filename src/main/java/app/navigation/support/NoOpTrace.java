/*
 * A TaggedTrace whose clear, add, close and set do nothing; NO_OP is a shared instance for callers
 * that need a trace with no effects.
 */
package app.navigation.support;

public final class NoOpTrace extends TaggedTrace {
    public static final NoOpTrace NO_OP = new NoOpTrace("unusedTag");

    public NoOpTrace(String tag) {
        super(tag);
    }

    @Override // TaggedTrace
    public void clear() {
    }

    @Override // TaggedTrace
    public void add(long value) {
    }

    @Override // TaggedTrace
    public void close() {
    }

    @Override // TaggedTrace
    public void set(long value) {
    }
}
