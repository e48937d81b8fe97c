/*
 * Maps a navigator class to the value of its NavigatorName annotation, memoizing it in the shared
 * NavigatorNameRegistry.names map so reflection runs once per class.
 */
package app.navigation.support;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavigatorName;
import navigation.NavigatorNameRegistry;

public abstract class NavigatorNames {
    public static String navigatorName(Class cls) {
        LinkedHashMap cache = NavigatorNameRegistry.names;
        String str = (String) cache.get(cls);
        if (str == null) {
            NavigatorName annotation = (NavigatorName) cls.getAnnotation(NavigatorName.class);
            String value = annotation != null ? annotation.value() : null;
            // A missing annotation or an empty value both throw; nothing is cached then, so a
            // later call for that class retries and throws again.
            if (value == null || value.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()).toString());
            }
            cache.put(cls, value);
            str = value;
        }
        Intrinsics.checkNotNull(str);
        return str;
    }
}
