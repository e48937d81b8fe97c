package D1;

/**
 * Holds the two parts b and c a D1.k_2 is built from.
 */
public class n_2 {
    public Object b;
    public Object c;
}
