/*
 * Schema whose fail always throws LangUtils.failure(value), ignoring target; INSTANCE is shared.
 */
package app.util;

import com.google.android.gms.internal.ads.p1_2;

import encoding.Schema;
import common.LangUtils;

public final class ThrowingSchemaF implements Schema {
    public static final ThrowingSchemaF INSTANCE = new ThrowingSchemaF();

    static {
        // Runs once at class initialization, passing one p1_2.i call on TagType.class and
        // LifecycleOwnerState(1) to p1_2.w.
        p1_2.w(p1_2.i(TagType.class, new LifecycleOwnerState(1)));
    }

    @Override
    public final void fail(Object value, Object target) {
        throw LangUtils.failure(value);
    }
}
