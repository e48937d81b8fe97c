/*
 * One abstract method, so any two-argument lambda can implement it.
 */
package encoding;

/**
 * The object encoder (firebase-encoders' ObjectEncoder, as the merged FailingRegistryDepth
 * descriptors name it): fail encodes a value into a context.
 */
public interface ValueEncoder {
    void fail(Object value, Object context);
}
