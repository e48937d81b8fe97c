/*
 * Schema whose fail always throws what LangUtils.failure returns for the value; target is ignored
 * and INSTANCE is shared.
 */
package app.util;

import com.google.android.gms.internal.ads.p1_2;

import encoding.Schema;
import common.LangUtils;

public final class ThrowingSchemaC implements Schema {
    public static final ThrowingSchemaC INSTANCE = new ThrowingSchemaC();

    static {
        // Runs once at class initialization, nesting p1_2.i and p1_2.l on TagType.class around
        // LifecycleOwnerState(1), levels 2 to 5, then calling p1_2.w.
        p1_2.w(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class, new LifecycleOwnerState(1)), 2)),
                3)), 4)), 5)));
    }

    @Override
    public final void fail(Object value, Object target) {
        throw LangUtils.failure(value);
    }
}
