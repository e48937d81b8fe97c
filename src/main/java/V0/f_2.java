package V0;

/**
 * The log tag of androidx.work.Data, which keeps its own private.
 */
public final class f_2 {
    public static final String b = "WM-Data";
}
