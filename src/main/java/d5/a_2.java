package d5;

/**
 * Stand-in for one of Gson's type adapter factories, chosen by kind.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
