package g5;

/**
 * Stand-in for one of the type adapter factories of the Gson copy inside the ads SDK (AdMob),
 * chosen by kind.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
