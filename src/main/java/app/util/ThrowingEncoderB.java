package app.util;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class ThrowingEncoderB implements ObjectEncoder<Object> {
    public static final ThrowingEncoderB INSTANCE = new ThrowingEncoderB();

    static {
        // The static initializer runs once on class load, nesting @Protobuf tags 1 through 9.
        p1_2.w(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)),
                3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    /**
     * encode always throws what LangUtils.failure builds for value.
     */
    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        throw LangUtils.failure(value);
    }
}
