/*
 * Singleton ValueEncoder whose fail throws LangUtils.failure of its first argument; class
 * initialization creates INSTANCE, then runs a three-level p1_2 chain nesting FieldTagValue(1)
 * under FieldTag with 2, then 3.
 */
package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;

import common.LangUtils;
import encoding.ValueEncoder;

public final class FailingRegistryDepth3B implements ValueEncoder {
    public static final FailingRegistryDepth3B INSTANCE = new FailingRegistryDepth3B();

    static {
        p1_2.w(p1_2.j(FieldTag.class, p1_2.m(p1_2.j(FieldTag.class, p1_2.m(p1_2.j(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object ce, Object that) {
        throw LangUtils.failure(ce);
    }
}
