/*
 * Maps Kotlin class references to Java Class objects. getJavaClass returns the plain Java class.
 * getJavaObjectType swaps a primitive class for its boxed wrapper, for example int to Integer, and
 * passes other classes through unchanged.
 */
package app.util

import kotlin.reflect.KClass

fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> {
    return kClass.java
}

fun getJavaObjectType(kClass: KClass<*>): Class<*> {
    val javaType = kClass.java
    if (!javaType.isPrimitive) {
        return javaType
    }
    return when (javaType.name) {
        "boolean" -> Boolean::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> javaType
    }
}
