/*
 * Singleton ObjectEncoder whose static block builds one field descriptor with tag 1, wrapped with
 * FieldAnnotation, once at class load.
 */
package app.encoding;

import kotlin.jvm.internal.Intrinsics;
import encoders.EncoderContext;
import encoders.ObjectEncoder;
import proto.ProtoFieldBuilder;

public final class TypeRegistry2 implements ObjectEncoder {
    public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

    // Field descriptor for tag 1.
    static {
        ProtoFieldBuilder builder = new ProtoFieldBuilder(9);
        // The tag is set before build(), so it is in place when the descriptor is built.
        builder.tag = 1;
        CommonUtils.finishDescriptor(com.bumptech.glide.g_2.u(FieldAnnotation.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        Intrinsics.checkNotNull(value);
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
