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
public final class FailingRegistryDepth6 implements ObjectEncoder<Object> {
    public static final FailingRegistryDepth6 INSTANCE = new FailingRegistryDepth6();

    static {
        // Runs once when the class loads, nesting six levels; the values count up from 1 at the
        // innermost call to 6 at the outermost.
        p1_2.w(p1_2.j(Protobuf.class,
                p1_2.m(p1_2.j(Protobuf.class,
                        p1_2.m(p1_2.j(Protobuf.class,
                                p1_2.m(p1_2.j(Protobuf.class,
                                        p1_2.m(p1_2.j(Protobuf.class,
                                                p1_2.m(p1_2.j(Protobuf.class, AtProtobuf.builder().tag(1).build()), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object ce, ObjectEncoderContext that) {
        throw LangUtils.failure(ce);
    }
}
