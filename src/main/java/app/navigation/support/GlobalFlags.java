/*
 * One process-wide static flag, false until some code sets it.
 */
package app.navigation.support;

public abstract class GlobalFlags {
    public static boolean enabled;
}
