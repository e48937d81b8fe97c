/*
 * Looks up a class by name and builds it through its no-argument constructor by reflection; no
 * path returns normally, since a failed lookup, a failed construction and a successful build each
 * end in an exception.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;

public abstract class GlideModuleLoader {
    // Any successfully created instance is rejected with an error as well.
    public static void instantiateModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e2) {
            // An unknown class name becomes an IllegalArgumentException that carries the
            // ClassNotFoundException as its cause.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e2);
        }
        Object object;
        try {
            object = clazz.getDeclaredConstructor(null).newInstance(null);
        } catch (InstantiationException e3) {
            throwModuleInstantiationError(clazz, e3);
            // throwModuleInstantiationError always throws, so this line never runs; it tells the
            // compiler the branch ends, which leaves object definitely assigned after the try.
            throw null;
        } catch (IllegalAccessException e4) {
            throwModuleInstantiationError(clazz, e4);
            throw null;
        } catch (NoSuchMethodException e5) {
            throwModuleInstantiationError(clazz, e5);
            throw null;
        } catch (InvocationTargetException e6) {
            throwModuleInstantiationError(clazz, e6);
            throw null;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + object);
    }

    public static void throwModuleInstantiationError(Class<?> clazz, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, reflectiveOperationException);
    }
}
