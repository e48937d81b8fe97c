/*
 * Singleton ValueEncoder whose fail throws LangUtils.failure of its first argument; class
 * initialization creates INSTANCE before the static block below runs.
 */
package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;

import common.LangUtils;
import encoding.ValueEncoder;

public final class FailingRegistryDepth6 implements ValueEncoder {
    public static final FailingRegistryDepth6 INSTANCE = new FailingRegistryDepth6();

    static {
        // Six levels deep: FieldTagValue(1) sits innermost, and each outer level wraps the
        // previous result with FieldTag and the next integer, 2 through 6, before the outermost
        // result reaches w.
        p1_2.w(p1_2.j(FieldTag.class,
                p1_2.m(p1_2.j(FieldTag.class,
                        p1_2.m(p1_2.j(FieldTag.class,
                                p1_2.m(p1_2.j(FieldTag.class,
                                        p1_2.m(p1_2.j(FieldTag.class,
                                                p1_2.m(p1_2.j(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void fail(Object ce, Object that) {
        throw LangUtils.failure(ce);
    }
}
