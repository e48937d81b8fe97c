/*
 * Singleton Firebase encoder that writes a ValueWrapper's value as the single field "format",
 * which carries protobuf tag 1.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class FormatEncoder implements ObjectEncoder<Object> {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final FieldDescriptor formatDescriptor;

    static {
        formatDescriptor = FieldDescriptor.builder("format").withProperty(AtProtobuf.builder().tag(1).build()).build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext encoderContext) throws IOException {
        // A value that is not a ValueWrapper fails here with ClassCastException before anything is
        // written to the context.
        ValueWrapper valueWrapper = (ValueWrapper) value;
        encoderContext.add(formatDescriptor, valueWrapper.value);
    }
}
