/*
 * A singleton PairConsumer that never returns normally: accept throws whatever LangUtils.failure
 * builds from the value. Loading the class also runs a nested p1_2 call chain over FieldTag.
 */
package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;

import encoding.PairConsumer;
import common.LangUtils;

public final class UnsupportedOp4 implements PairConsumer {
    public static final UnsupportedOp4 INSTANCE = new UnsupportedOp4();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        p1_2.w(p1_2.j(FieldTag.class, p1_2.m(p1_2.j(firstTag, new FieldTagImpl(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw LangUtils.failure(value);
    }
}
