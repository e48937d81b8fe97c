package app.util;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class ThrowingSchemaD implements ObjectEncoder<Object> {
    public static final ThrowingSchemaD INSTANCE = new ThrowingSchemaD();

    static {
        // Runs once at class load. The nesting is three deep, with counts 2 and 3.
        p1_2.w(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class,
                p1_2.l(p1_2.i(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)),
                3)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext target) {
        throw LangUtils.failure(value);
    }
}
