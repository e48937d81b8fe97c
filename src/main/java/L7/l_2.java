package L7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The shrunk single-element list; CollectionsKt.listOf under this name.
 */
public final class l_2 {
    public static List c(Object element) {
        return CollectionsKt.listOf(element);
    }
}
