/*
 * Adds no behaviour of its own; the constructor hands the tag number unchanged to FieldTagValue.
 */
package app.util;

import app.navigation.support.FieldTagValue;

/**
 * FieldTagValue under the name the ThrowingSchema and ProtoRule descriptors use.
 */
public final class LifecycleOwnerState extends FieldTagValue {
    public LifecycleOwnerState(int tag) {
        super(tag);
    }
}
