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
public final class FailingRegistryDepth2B implements ObjectEncoder<Object> {
    public static final FailingRegistryDepth2B INSTANCE = new FailingRegistryDepth2B();

    static {
        // Runs once when the class loads, nesting two levels with values 1 then 2.
        p1_2.w(p1_2.j(Protobuf.class, p1_2.m(p1_2.j(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)));
    }

    @Override
    public final void encode(Object ce, ObjectEncoderContext that) {
        throw LangUtils.failure(ce);
    }
}
