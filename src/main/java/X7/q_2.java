package X7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The shrunk Kotlin class lookup; hands on to kotlin.jvm.internal.Reflection.
 */
public final class q_2 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
