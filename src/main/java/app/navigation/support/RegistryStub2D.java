package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class RegistryStub2D implements ObjectEncoder<Object>
{
	public static final RegistryStub2D INSTANCE = new RegistryStub2D();

	/**
	 * Runs once, on class load. tag 1 is innermost, then tags 2 and 3.
	 */
	static
	{
		p1_2.w(p1_2.j(
			Protobuf.class,
			p1_2.m(p1_2.j(
				Protobuf.class,
				p1_2.m(p1_2.j(
					Protobuf.class,
					AtProtobuf.builder().tag(1).build()),
				2)),
			3)));
	}

	/**
	 * Always throws, built from source; value is ignored.
	 */
	@Override
	public final void encode(Object source, ObjectEncoderContext value)
	{
		throw LangUtils.failure(source);
	}
}
