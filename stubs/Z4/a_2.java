package Z4;

/**
 * Stand-in for four built-in type adapter factories of the Gson copy inside the ads SDK (AdMob)
 * (object, number, date, array).
 */
public final class a_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
}
