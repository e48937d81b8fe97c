package F4;

/**
 * Stand-in for one of Gson's type adapter factories, chosen by kind.
 */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
