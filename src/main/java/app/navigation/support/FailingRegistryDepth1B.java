/*
 * Singleton ValueEncoder whose fail throws LangUtils.failure of its first argument; class
 * initialization creates INSTANCE, then runs one p1_2 call chain on FieldTag.
 */
package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;

import common.LangUtils;
import encoding.ValueEncoder;

public final class FailingRegistryDepth1B implements ValueEncoder {
    public static final FailingRegistryDepth1B INSTANCE = new FailingRegistryDepth1B();

    static {
        p1_2.w(p1_2.j(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void fail(Object ce, Object that) {
        throw LangUtils.failure(ce);
    }
}
