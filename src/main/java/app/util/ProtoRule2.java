/*
 * ObjectEncoder whose static block runs once at class load. It wraps LifecycleOwnerState(1) with
 * FieldTag.class via p1_2.i, applies p1_2.l with 2 and then p1_2.i once more, and passes the
 * outcome to p1_2.w.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import common.LangUtils;

/**
 * Singleton through INSTANCE. a always throws what LangUtils.failure returns.
 */
public final class ProtoRule2 implements ObjectEncoder<Object> {
    public static final ProtoRule2 INSTANCE = new ProtoRule2();

    static {
        com.google.android.gms.internal.ads.p1_2.w(com.google.android.gms.internal.ads.p1_2.i(
                FieldTag.class, com.google.android.gms.internal.ads.p1_2.l(
                        com.google.android.gms.internal.ads.p1_2.i(FieldTag.class, new LifecycleOwnerState(1)), 2)));
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext obj2) {
        throw LangUtils.failure(obj);
    }
}
