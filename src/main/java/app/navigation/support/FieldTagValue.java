/*
 * Implements the annotation interface as a plain class, so a tag with any number can be built at
 * run time.
 */
package app.navigation.support;

import java.lang.annotation.Annotation;

/**
 * A FieldTag with its tag number, as the descriptors' static blocks build it.
 */
public class FieldTagValue implements FieldTag {
    public final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }

    /**
     * Reports FieldTag, so code checking the annotation type treats this object as a FieldTag.
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
