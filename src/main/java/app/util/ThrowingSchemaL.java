/*
 * Schema whose fail always throws LangUtils.failure(value), ignoring target; INSTANCE is the
 * shared instance.
 */
package app.util;

import com.google.android.gms.internal.ads.p1_2;

import encoding.Schema;
import common.LangUtils;

public final class ThrowingSchemaL implements Schema {
    public static final ThrowingSchemaL INSTANCE = new ThrowingSchemaL();

    static {
        // Runs once at class initialization, nesting p1_2.i and p1_2.l on TagType.class around
        // LifecycleOwnerState(1), levels 2 and 3, then calling p1_2.w.
        p1_2.w(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class, new LifecycleOwnerState(1)), 2)),
                3)));
    }

    @Override
    public final void fail(Object value, Object target) {
        throw LangUtils.failure(value);
    }
}
