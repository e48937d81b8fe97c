/*
 * ValueHandler that throws on every handle call. Initializing the class runs one p1_2.w call.
 */
package app.navigation.support;

import common.LangUtils;
import app.handler.ValueHandler;
import com.google.android.gms.internal.ads.p1_2;

public final class RegistryStub4A implements ValueHandler
{
	public static final RegistryStub4A INSTANCE = new RegistryStub4A();

	static
	{
		// Five nested j calls on FieldTag.class around TagValue(1), with m given 2 through 5,
		// working from the inside out.
		p1_2.w(p1_2.j(
			FieldTag.class,
			p1_2.m(p1_2.j(
				FieldTag.class,
				p1_2.m(p1_2.j(
					FieldTag.class,
					p1_2.m(p1_2.j(
						FieldTag.class,
						p1_2.m(p1_2.j(
							FieldTag.class,
							new TagValue(1)),
						2)),
					3)),
				4)),
			5)));
	}

	@Override
	public final void handle(Object source, Object value)
	{
		throw LangUtils.failure(source);
	}
}
