package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

/**
 * Every encode call throws the LangUtils.failure result, so encode never returns normally.
 */
public final class FailingRegistryDepth3G implements ObjectEncoder<Object> {
    public static final FailingRegistryDepth3G INSTANCE = new FailingRegistryDepth3G();

    static {
        // Runs once when the class loads, nesting three levels with values 1, 2, then 3.
        p1_2.w(p1_2.j(Protobuf.class, p1_2.m(p1_2.j(Protobuf.class, p1_2.m(p1_2.j(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)), 3)));
    }

    @Override
    public final void encode(Object ce, ObjectEncoderContext that) {
        throw LangUtils.failure(ce);
    }
}
