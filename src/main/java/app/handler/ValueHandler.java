/*
 * Implementations write value into source, the encoding context; nothing is returned.
 */
package app.handler;

/**
 * The object encoder (firebase-encoders' ObjectEncoder, as the merged RegistryStub descriptors
 * name it): handle encodes a value into a context.
 */
public interface ValueHandler {
    void handle(Object source, Object value);
}
