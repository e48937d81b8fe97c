/*
 * Singleton Firebase encoder that has no success path for any value.
 */
package app.util;

import com.google.android.gms.internal.ads.p1_2;

import common.LangUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingEncoderD implements ObjectEncoder<Object> {
    public static final ThrowingEncoderD INSTANCE = new ThrowingEncoderD();

    static {
        // Loading the class nests p1_2 calls over FieldTag.class, with FieldTagImpl(1) innermost
        // and tags 2 through 4 added outward. No reference to the outer result is kept.
        p1_2.w(p1_2.i(FieldTag.class,
                p1_2.l(p1_2.i(FieldTag.class,
                p1_2.l(p1_2.i(FieldTag.class,
                p1_2.l(p1_2.i(FieldTag.class, new FieldTagImpl(1)), 2)),
                3)), 4)));
    }

    /**
     * encode never returns normally: it always throws what LangUtils.failure builds for value.
     */
    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        throw LangUtils.failure(value);
    }
}
