/*
 * Schema whose fail always throws LangUtils.failure(value) and ignores target; INSTANCE is the
 * shared instance.
 */
package app.util;

import com.google.android.gms.internal.ads.p1_2;

import encoding.Schema;
import common.LangUtils;

public final class ThrowingSchemaB implements Schema {
    public static final ThrowingSchemaB INSTANCE = new ThrowingSchemaB();

    static {
        // Runs once at class initialization, nesting p1_2.i and p1_2.l on TagType.class around
        // LifecycleOwnerState(1), levels 2 to 4, then calling p1_2.w.
        p1_2.w(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class, new LifecycleOwnerState(1)), 2)),
                3)), 4)));
    }

    @Override
    public final void fail(Object value, Object target) {
        throw LangUtils.failure(value);
    }
}
