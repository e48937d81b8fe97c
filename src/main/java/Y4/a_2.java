package Y4;

/**
 * Stand-in for Gson's default excluder v.
 */
public final class a_2 {
    public static final a_2 v = new a_2();
}
