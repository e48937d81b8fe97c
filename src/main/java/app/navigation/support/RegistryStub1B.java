/*
 * ValueHandler that throws on every handle call. Initializing the class runs one p1_2.w call after
 * INSTANCE is built.
 */
package app.navigation.support;

import common.LangUtils;
import app.handler.ValueHandler;
import com.google.android.gms.internal.ads.p1_2;

public final class RegistryStub1B implements ValueHandler
{
	public static final RegistryStub1B INSTANCE = new RegistryStub1B();

	static
	{
		// Two nested j calls on FieldTag.class; the inner result goes through m with 2.
		p1_2.w(p1_2.j(
			FieldTag.class,
			p1_2.m(p1_2.j(
				FieldTag.class,
				new TagValue(1)),
			2)));
	}

	@Override
	public final void handle(Object source, Object value)
	{
		throw LangUtils.failure(source);
	}
}
