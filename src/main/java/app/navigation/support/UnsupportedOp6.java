/*
 * A singleton PairConsumer whose accept never returns normally: it throws what LangUtils.failure
 * builds from the value.
 */
package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;

import encoding.PairConsumer;
import common.LangUtils;

public final class UnsupportedOp6 implements PairConsumer {
    public static final UnsupportedOp6 INSTANCE = new UnsupportedOp6();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        Class<FieldTag> fourthTag = FieldTag.class;
        // Runs once at class load. The chain nests p1_2.j and p1_2.m four times around
        // FieldTagImpl(1), pairs each level with FieldTag.class and the integers 2 to 5, and wraps
        // it in one last p1_2.j before p1_2.w.
        p1_2.w(p1_2.j(FieldTag.class,
                p1_2.m(p1_2.j(fourthTag,
                p1_2.m(p1_2.j(thirdTag,
                p1_2.m(p1_2.j(secondTag,
                p1_2.m(p1_2.j(firstTag, new FieldTagImpl(1)), 2)),
                3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw LangUtils.failure(value);
    }
}
