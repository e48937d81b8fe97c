package D1;

/**
 * Stand-in for a pair of the ads SDK (AdMob): built from a R2.i and a f3.e_2.
 */
public final class k_2 {
    public final R2.i a;
    public final f3.e_2 b;

    public k_2(R2.i a, f3.e_2 b) {
        this.a = a;
        this.b = b;
    }
}
