package W7;

import java.io.Serializable;

import kotlin.jvm.functions.Function3;

/**
 * The shrunk Kotlin Function3: b(p0, p1, p2) is its invoke(p0, p1, p2).
 */
public interface q_2 extends Function3 {
    Object b(Object obj, Object obj2, Serializable serializable);

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3) {
        return b(obj, obj2, (Serializable) obj3);
    }
}
