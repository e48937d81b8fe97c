/*
 * ObjectEncoder whose static block runs once at class load. It wraps LifecycleOwnerState(3) with
 * FieldTag.class via p1_2.i, then alternates p1_2.l (with 4, then 5) and p1_2.i, and passes the
 * outcome to p1_2.w without keeping it.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import common.LangUtils;

/**
 * Singleton through INSTANCE. encode never completes normally and always throws what
 * LangUtils.failure returns.
 */
public final class ProtoRule3 implements ObjectEncoder<Object> {
    /**
     * Built before the static block runs, because static initialisers run in source order.
     */
    public static final ProtoRule3 INSTANCE = new ProtoRule3();

    static {
        com.google.android.gms.internal.ads.p1_2.w(com.google.android.gms.internal.ads.p1_2.i(
                FieldTag.class, com.google.android.gms.internal.ads.p1_2.l(com.google.android.gms.internal.ads.p1_2.i(
                        FieldTag.class, com.google.android.gms.internal.ads.p1_2.l(
                                com.google.android.gms.internal.ads.p1_2.i(FieldTag.class, new LifecycleOwnerState(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext obj2) {
        throw LangUtils.failure(obj);
    }
}
