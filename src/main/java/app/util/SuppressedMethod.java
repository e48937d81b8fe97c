/*
 * Looks the method up once, when the class initialises, and keeps the result in addSuppressed.
 * Callers must check for null before invoking it, because find returns null when no method
 * matches.
 */
package app.util;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed(Throwable) found by reflection, or null where the runtime lacks it.
 */
public final class SuppressedMethod {
    public static final Method addSuppressed = find();

    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            if (method.getName().equals("addSuppressed") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
