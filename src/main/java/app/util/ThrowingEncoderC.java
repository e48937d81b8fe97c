package app.util;

import com.google.android.gms.internal.ads.p1_2;

import app.errors.ErrorFactory;

public final class ThrowingEncoderC implements A4.d_2 {
    public static final ThrowingEncoderC INSTANCE = new ThrowingEncoderC();

    static {
        p1_2.w(p1_2.i(FieldTag.class,
                p1_2.l(p1_2.i(FieldTag.class,
                p1_2.l(p1_2.i(FieldTag.class, new FieldTagImpl(1)), 2)),
                3)));
    }

    /**
     * a never returns normally; it always throws ErrorFactory.forValue(value).
     */
    @Override
    public final void a(Object value, Object context) {
        throw ErrorFactory.forValue(value);
    }
}
