package i3;

/**
 * Holds the value v a provider wraps.
 */
public class b_2 {
    public Object v;
}
