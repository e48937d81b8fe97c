package L7;

import kotlin.collections.CollectionsKt;

/**
 * The shrunk collection size guess; CollectionsKt.collectionSizeOrDefault(iterable, 10) under this name.
 */
public final class m_2 {
    public static int h(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
