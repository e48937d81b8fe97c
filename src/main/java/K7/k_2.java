package K7;

import kotlin.Unit;

/**
 * The shrunk Kotlin Unit; a is Unit.INSTANCE.
 */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
