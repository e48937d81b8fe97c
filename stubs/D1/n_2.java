package D1;

/**
 * Stand-in for a holder of the ads SDK (AdMob): the two parts b and c a D1.k_2 is built from.
 */
public class n_2 {
    public Object b;
    public Object c;
}
