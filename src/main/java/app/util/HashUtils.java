/*
 * Scrambles hashCode (null as 0): multiply, rotate left 15, multiply.
 */
package app.util;

public abstract class HashUtils {
    public static int hash(Object obj) {
        return Integer.rotateLeft((obj == null ? 0 : obj.hashCode()) * -862048943, 15) * 461845907;
    }
}
