package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class RegistryStub1C implements ObjectEncoder<Object>
{
	public static final RegistryStub1C INSTANCE = new RegistryStub1C();

	/**
	 * Runs once, on class load, with the single tag 1.
	 */
	static
	{
		p1_2.w(p1_2.j(
			Protobuf.class,
			AtProtobuf.builder().tag(1).build()));
	}

	/**
	 * Always throws; value is never read.
	 */
	@Override
	public final void encode(Object source, ObjectEncoderContext value)
	{
		throw LangUtils.failure(source);
	}
}
