package app.util;

/**
 * The field tag (firebase-encoders' @Protobuf) under the name the ThrowingSchema descriptors use.
 */
public @interface TagType {
}
