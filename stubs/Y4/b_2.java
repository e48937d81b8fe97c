package Y4;

/**
 * Stand-in for the lazily parsed number of the Gson copy inside the ads SDK (AdMob).
 */
public final class b_2 {
}
