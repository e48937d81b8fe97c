/*
 * A singleton PairConsumer whose accept never returns normally: it throws what LangUtils.failure
 * builds from the value.
 */
package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;

import encoding.PairConsumer;
import common.LangUtils;

public final class UnsupportedOp7 implements PairConsumer {
    public static final UnsupportedOp7 INSTANCE = new UnsupportedOp7();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        // Runs once at class load: two p1_2.j and p1_2.m levels with the integers 2 and 3, wrapped
        // once more in p1_2.j before p1_2.w.
        p1_2.w(p1_2.j(FieldTag.class,
                p1_2.m(p1_2.j(secondTag,
                p1_2.m(p1_2.j(firstTag, new FieldTagImpl(1)), 2)),
                3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw LangUtils.failure(value);
    }
}
