package L7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The shrunk first-or-null of a list; CollectionsKt.firstOrNull under this name.
 */
public final class k_2 {
    public static Object m(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
