package W7;

import kotlin.jvm.functions.Function1;

/**
 * The shrunk Kotlin Function1: i(p0) is its invoke(p0).
 */
public interface l_2 extends Function1 {
    Object i(Object p0);

    @Override
    default Object invoke(Object p0) {
        return i(p0);
    }
}
