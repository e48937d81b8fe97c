package X7;

import kotlin.jvm.internal.Lambda;

/**
 * The shrunk Kotlin lambda base; kotlin.jvm.internal.Lambda under this name.
 */
public abstract class j extends Lambda {
    public j(int arity) {
        super(arity);
    }
}
