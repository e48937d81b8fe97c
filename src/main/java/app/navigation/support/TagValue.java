/*
 * A FieldTagValue subclass that adds nothing; its constructor passes the tag straight to the
 * superclass.
 */
package app.navigation.support;

/**
 * FieldTagValue under the name the RegistryStub descriptors use.
 */
public final class TagValue extends FieldTagValue {
    public TagValue(int tag) {
        super(tag);
    }
}
