/*
 * Schema whose fail always throws what LangUtils.failure returns for the value, ignoring target;
 * INSTANCE is the shared instance.
 */
package app.util;

import com.google.android.gms.internal.ads.p1_2;

import encoding.Schema;
import common.LangUtils;

public final class ThrowingSchemaA implements Schema {
    public static final ThrowingSchemaA INSTANCE = new ThrowingSchemaA();

    static {
        // Runs once at class initialization, wrapping LifecycleOwnerState(1) in nested p1_2.i and
        // p1_2.l calls on TagType.class, levels 2 to 6, then calling p1_2.w.
        p1_2.w(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class, new LifecycleOwnerState(1)), 2)),
                3)), 4)), 5)), 6)));
    }

    @Override
    public final void fail(Object value, Object target) {
        throw LangUtils.failure(value);
    }
}
