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
public final class FailingRegistryDepth1 implements ObjectEncoder<Object> {
    public static final FailingRegistryDepth1 INSTANCE = new FailingRegistryDepth1();

    static {
        // Runs once when the class loads, with one level of nesting and value 1.
        p1_2.w(p1_2.j(Protobuf.class, AtProtobuf.builder().tag(1).build()));
    }

    @Override
    public final void encode(Object ce, ObjectEncoderContext that) {
        throw LangUtils.failure(ce);
    }
}
