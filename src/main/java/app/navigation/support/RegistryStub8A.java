/*
 * ValueHandler that throws on every handle call. Initializing the class runs one p1_2.w call after
 * INSTANCE is built.
 */
package app.navigation.support;

import common.LangUtils;
import app.handler.ValueHandler;
import com.google.android.gms.internal.ads.p1_2;

public final class RegistryStub8A implements ValueHandler
{
	public static final RegistryStub8A INSTANCE = new RegistryStub8A();

	static
	{
		// Ten nested j calls on FieldTag.class around TagValue(1), with m given 2 through 10 from
		// the innermost call outward.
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
							p1_2.m(p1_2.j(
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
								5)),
							6)),
						7)),
					8)),
				9)),
			10)));
	}

	@Override
	public final void handle(Object source, Object value)
	{
		// value is never read, and the thrown object comes from LangUtils.failure(source).
		throw LangUtils.failure(source);
	}
}
