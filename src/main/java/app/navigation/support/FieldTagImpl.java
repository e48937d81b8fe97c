/*
 * Adds nothing to FieldTagValue and only forwards the tag number.
 */
package app.navigation.support;

/**
 * FieldTagValue under the name the UnsupportedOp descriptors use.
 */
public final class FieldTagImpl extends FieldTagValue {
    public FieldTagImpl(int tag) {
        super(tag);
    }
}
