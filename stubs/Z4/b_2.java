/*
 * Each field but j is a bare Object that no code can serialize with, unlike Gson's built-in
 * factories, which create type adapters.
 */
package Z4;

/**
 * Stand-in for the built-in type adapters and factories of the Gson copy inside the ads SDK
 * (AdMob); j is the long adapter.
 */
public final class b_2 {
    public static final X4.a_2 j = new X4.a_2();
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
    public static final Object f = new Object();
    public static final Object g = new Object();
    public static final Object h = new Object();
    public static final Object i = new Object();
    public static final Object k = new Object();
    public static final Object l = new Object();
    public static final Object m = new Object();
    public static final Object n = new Object();
    public static final Object o = new Object();
    public static final Object p = new Object();
    public static final Object q = new Object();
    public static final Object r = new Object();
    public static final Object s = new Object();
    public static final Object t = new Object();
    public static final Object u = new Object();
    public static final Object v = new Object();
    public static final Object w = new Object();
    public static final Object x = new Object();
    public static final Object y = new Object();
    public static final Object z = new Object();
}
