package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class UnsupportedOp9 implements ObjectEncoder<Object> {
    public static final UnsupportedOp9 INSTANCE = new UnsupportedOp9();

    static {
        Class<Protobuf> firstTag = Protobuf.class;
        p1_2.w(p1_2.j(Protobuf.class, p1_2.m(p1_2.j(firstTag, AtProtobuf.builder().tag(1).build()), 2)));
    }

    /**
     * Always throws the failure built from value; context is ignored.
     */
    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        throw LangUtils.failure(value);
    }
}
