package X4;

/**
 * Stand-in for a Gson type adapter (Gson is not on this build's class path).
 */
public class a_2 {
}
