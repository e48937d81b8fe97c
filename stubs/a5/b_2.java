package a5;

/**
 * Stand-in for the java.sql support of the Gson copy inside the ads SDK (AdMob): a says whether
 * the factories b, c, d are added.
 */
public final class b_2 {
    public static final boolean a = false;
    public static final Object b = null;
    public static final Object c = null;
    public static final Object d = null;
}
