package X7;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The shrunk Kotlin function reference; kotlin.jvm.internal.FunctionReferenceImpl under this name.
 */
public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
