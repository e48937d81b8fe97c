package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class UnsupportedOp7 implements ObjectEncoder<Object> {
    public static final UnsupportedOp7 INSTANCE = new UnsupportedOp7();

    static {
        Class<Protobuf> firstTag = Protobuf.class;
        Class<Protobuf> secondTag = Protobuf.class;
        p1_2.w(p1_2.j(Protobuf.class,
                p1_2.m(p1_2.j(secondTag,
                p1_2.m(p1_2.j(firstTag, AtProtobuf.builder().tag(1).build()), 2)),
                3)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        // Always throws the failure built from value; context is ignored.
        throw LangUtils.failure(value);
    }
}
