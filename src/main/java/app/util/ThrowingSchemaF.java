package app.util;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class ThrowingSchemaF implements ObjectEncoder<Object> {
    public static final ThrowingSchemaF INSTANCE = new ThrowingSchemaF();

    static {
        // Runs once at class load, with no count wrapping tag 1.
        p1_2.w(p1_2.i(Protobuf.class, AtProtobuf.builder().tag(1).build()));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext target) {
        throw LangUtils.failure(value);
    }
}
