package common;

import com.google.android.gms.common.internal.Objects;

/**
 * play-services' Objects.equal under the name ValuePair and ValueWrapper call.
 */
public abstract class ObjectsUtil {
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
