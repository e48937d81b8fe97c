/*
 * Singleton Firebase encoder that cannot encode anything.
 */
package app.util;

import com.google.android.gms.internal.ads.p1_2;

import common.LangUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingEncoderC implements ObjectEncoder<Object> {
    public static final ThrowingEncoderC INSTANCE = new ThrowingEncoderC();

    static {
        // Loading the class nests p1_2 calls over FieldTag.class, with FieldTagImpl(1) innermost
        // and tags 2 and 3 added outward, keeping no result.
        p1_2.w(p1_2.i(FieldTag.class,
                p1_2.l(p1_2.i(FieldTag.class,
                p1_2.l(p1_2.i(FieldTag.class, new FieldTagImpl(1)), 2)),
                3)));
    }

    /**
     * encode never returns normally; it always throws LangUtils.failure(value).
     */
    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        throw LangUtils.failure(value);
    }
}
