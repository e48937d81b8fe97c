package W7;

import kotlin.jvm.functions.Function0;

/**
 * The shrunk Kotlin Function0: c() is its invoke().
 */
public interface a_2 extends Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
