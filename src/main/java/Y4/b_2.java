package Y4;

/**
 * Stand-in for Gson's lazily parsed number.
 */
public final class b_2 {
}
