package i3;

/**
 * A new instance over the held value of source.
 */
public final class c_2 {
    public final b_2 source;

    public c_2(b_2 source) {
        this.source = source;
    }
}
