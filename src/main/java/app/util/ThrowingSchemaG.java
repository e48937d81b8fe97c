/*
 * Schema whose fail always throws LangUtils.failure(value), ignoring target; INSTANCE is shared.
 */
package app.util;

import com.google.android.gms.internal.ads.p1_2;

import encoding.Schema;
import common.LangUtils;

public final class ThrowingSchemaG implements Schema {
    public static final ThrowingSchemaG INSTANCE = new ThrowingSchemaG();

    static {
        // Runs once at class initialization: two p1_2.i calls on TagType.class with one p1_2.l at
        // level 2, passed to p1_2.w.
        p1_2.w(p1_2.i(TagType.class,
                p1_2.l(p1_2.i(TagType.class, new LifecycleOwnerState(1)), 2)));
    }

    @Override
    public final void fail(Object value, Object target) {
        throw LangUtils.failure(value);
    }
}
