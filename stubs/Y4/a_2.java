package Y4;

/**
 * Stand-in for the default excluder v of the Gson copy inside the ads SDK (AdMob).
 */
public final class a_2 {
    public static final a_2 v = new a_2();
}
