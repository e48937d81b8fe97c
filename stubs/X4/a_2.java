package X4;

/**
 * Stand-in for a type adapter of the Gson copy inside the ads SDK (AdMob).
 */
public class a_2 {
}
