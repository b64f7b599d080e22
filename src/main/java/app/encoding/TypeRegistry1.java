/*
 * Singleton ObjectEncoder whose static block, run once at class load, builds field descriptors
 * with tags 1, 2 and 3. Each built descriptor is wrapped with FieldAnnotation and passed to
 * nextDescriptor to start the builder for the next tag.
 */
package app.encoding;

import kotlin.jvm.internal.Intrinsics;
import encoders.EncoderContext;
import encoders.ObjectEncoder;
import proto.ProtoFieldBuilder;

public final class TypeRegistry1 implements ObjectEncoder {
    public static final TypeRegistry1 INSTANCE = new TypeRegistry1();

    // Field descriptors for tags 1 to 3.
    static {
        // Each tag is set before build(), so the tag is in place when the descriptor is built.
        ProtoFieldBuilder builder = new ProtoFieldBuilder(9);
        builder.tag = 1;
        ProtoFieldBuilder builder2 = CommonUtils.nextDescriptor(com.bumptech.glide.g_2.u(FieldAnnotation.class, builder.build()), 9);
        builder2.tag = 2;
        ProtoFieldBuilder builder3 = CommonUtils.nextDescriptor(com.bumptech.glide.g_2.u(FieldAnnotation.class, builder2.build()), 9);
        builder3.tag = 3;
        CommonUtils.finishDescriptor(com.bumptech.glide.g_2.u(FieldAnnotation.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        Intrinsics.checkNotNull(value);
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
