/*
 * Null-safe equality: identical references, including two nulls, are equal, and a null first
 * argument otherwise gives false.
 */
package app.util;

public abstract class NullSafeEquals {
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }
}
