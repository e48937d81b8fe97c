package f3;

/**
 * Stand-in for a factory, in the Gson copy inside the ads SDK (AdMob), of one primitive type and
 * its box, with its adapter.
 */
public final class e_2 {
    public final Class unboxed;
    public final Class boxed;
    public final X4.a_2 adapter;
    public final int kind;

    public e_2(Class unboxed, Class boxed, X4.a_2 adapter, int kind) {
        this.unboxed = unboxed;
        this.boxed = boxed;
        this.adapter = adapter;
        this.kind = kind;
    }
}
