/*
 * Adds no behaviour; the constructor passes the tag number straight to FieldTagValue.
 */
package app.util;

import app.navigation.support.FieldTagValue;

/**
 * FieldTagValue under the name the ThrowingEncoder descriptors use.
 */
public final class FieldTagImpl extends FieldTagValue {
    public FieldTagImpl(int tag) {
        super(tag);
    }
}
