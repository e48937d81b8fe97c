package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class UnsupportedOp6 implements ObjectEncoder<Object> {
    public static final UnsupportedOp6 INSTANCE = new UnsupportedOp6();

    static {
        Class<Protobuf> firstTag = Protobuf.class;
        Class<Protobuf> secondTag = Protobuf.class;
        Class<Protobuf> thirdTag = Protobuf.class;
        Class<Protobuf> fourthTag = Protobuf.class;
        p1_2.w(p1_2.j(Protobuf.class,
                p1_2.m(p1_2.j(fourthTag,
                p1_2.m(p1_2.j(thirdTag,
                p1_2.m(p1_2.j(secondTag,
                p1_2.m(p1_2.j(firstTag, AtProtobuf.builder().tag(1).build()), 2)),
                3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        // Always throws the failure built from value; context is ignored.
        throw LangUtils.failure(value);
    }
}
