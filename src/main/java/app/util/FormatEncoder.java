package app.util;

import com.google.android.gms.internal.ads.p1_2;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements A4.d_2 {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final A4.c_2 formatDescriptor;

    static {
        HashMap map = p1_2.i(FieldTag.class, new FieldTagImpl(1));
        formatDescriptor = new A4.c_2("format", p1_2.k(map));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ValueWrapper valueWrapper = (ValueWrapper) value;
        A4.e_2 encoderContext = (A4.e_2) context;
        encoderContext.a(formatDescriptor, valueWrapper.value);
    }
}
