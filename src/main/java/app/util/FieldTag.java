package app.util;

/**
 * The field tag (firebase-encoders' @Protobuf, as the merged descriptors of this package name it)
 * that their static blocks key each property map by.
 */
public @interface FieldTag {
}
