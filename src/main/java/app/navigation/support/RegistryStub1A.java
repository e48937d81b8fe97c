/*
 * ValueHandler whose handle always ends in the exception from LangUtils.failure(source). Class
 * initialization builds INSTANCE and then makes one p1_2.w call on FieldTag.class.
 */
package app.navigation.support;

import common.LangUtils;
import app.handler.ValueHandler;
import com.google.android.gms.internal.ads.p1_2;

public final class RegistryStub1A implements ValueHandler
{
	public static final RegistryStub1A INSTANCE = new RegistryStub1A();

	static
	{
		p1_2.w(p1_2.j(
			FieldTag.class,
			new TagValue(1)));
	}

	@Override
	public final void handle(Object source, Object value)
	{
		throw LangUtils.failure(source);
	}
}
