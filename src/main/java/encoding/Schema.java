/*
 * Bridges ObjectEncoder to one abstract method: the default encode forwards value and context to
 * fail, so implementers write only fail.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The object encoder (firebase-encoders' ObjectEncoder, as the merged ThrowingSchema descriptors
 * name it): fail encodes a value into a context.
 */
public interface Schema extends ObjectEncoder<Object> {
    void fail(Object value, Object target);

    @Override
    default void encode(Object value, ObjectEncoderContext context) {
        fail(value, context);
    }
}
