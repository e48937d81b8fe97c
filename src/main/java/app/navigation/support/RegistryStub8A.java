package app.navigation.support;

import com.google.android.gms.internal.ads.p1_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import common.LangUtils;

public final class RegistryStub8A implements ObjectEncoder<Object>
{
	public static final RegistryStub8A INSTANCE = new RegistryStub8A();

	/**
	 * Runs once, on class load. tag 1 is innermost, wrapped by tags 2 through 10, ten levels
	 * deep.
	 */
	static
	{
		p1_2.w(p1_2.j(
			Protobuf.class,
			p1_2.m(p1_2.j(
				Protobuf.class,
				p1_2.m(p1_2.j(
					Protobuf.class,
					p1_2.m(p1_2.j(
						Protobuf.class,
						p1_2.m(p1_2.j(
							Protobuf.class,
							p1_2.m(p1_2.j(
								Protobuf.class,
								p1_2.m(p1_2.j(
									Protobuf.class,
									p1_2.m(p1_2.j(
										Protobuf.class,
										p1_2.m(p1_2.j(
											Protobuf.class,
											p1_2.m(p1_2.j(
												Protobuf.class,
												AtProtobuf.builder().tag(1).build()),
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

	/**
	 * Always throws an exception built from source; the value argument is never read.
	 */
	@Override
	public final void encode(Object source, ObjectEncoderContext value)
	{
		throw LangUtils.failure(source);
	}
}
