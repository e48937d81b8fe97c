package K7;

/**
 * The shrunk Kotlin Pair as the extras loops read it: v is its first and w its second.
 */
public final class e_2 {
    public final Object v;
    public final Object w;

    public e_2(Object first, Object second) {
        this.v = first;
        this.w = second;
    }
}
