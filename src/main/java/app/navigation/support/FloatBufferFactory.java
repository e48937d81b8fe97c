/*
 * Allocates a direct, native-order buffer of size floats (four bytes each) and returns a
 * FloatBuffer view over the same memory.
 */
package app.navigation.support;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class FloatBufferFactory {
    public static final FloatBuffer allocateFloatBuffer(int size) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(size * Float.BYTES).order(ByteOrder.nativeOrder());
        byteBuffer.limit(byteBuffer.capacity());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        return floatBuffer;
    }
}
