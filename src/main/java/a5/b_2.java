package a5;

/**
 * Stand-in for Gson's java.sql support: a says whether the factories b, c, d are added.
 */
public final class b_2 {
    public static final boolean a = false;
    public static final Object b = null;
    public static final Object c = null;
    public static final Object d = null;
}
