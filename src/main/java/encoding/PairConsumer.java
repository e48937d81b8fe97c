/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package encoding;

/**
 * The object encoder (firebase-encoders' ObjectEncoder, as the merged UnsupportedOp descriptors
 * name it): accept encodes a value into a context.
 */
public interface PairConsumer {
    void accept(Object value, Object context);
}
