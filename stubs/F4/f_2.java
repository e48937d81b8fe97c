package F4;

/**
 * Stand-in for one of the type adapter factories of the Gson copy inside the ads SDK (AdMob),
 * chosen by kind.
 */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
