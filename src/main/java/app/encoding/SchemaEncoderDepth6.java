/*
 * Singleton ObjectValueEncoder whose class initializer chains six ProtobufTag descriptors, tags 1
 * to 6. Each built tag is passed to DescriptorSupport.next to get the next builder, and only the
 * sixth goes to finish. encode checks its value and casts context to EncoderContext.
 */
package app.encoding;

import builders.TagBuilder;
import checks.ValueChecks;
import encoders.EncoderContext;
import encoders.ObjectValueEncoder;

public final class SchemaEncoderDepth6 implements ObjectValueEncoder {
    public static final SchemaEncoderDepth6 INSTANCE = new SchemaEncoderDepth6();

    static {
        TagBuilder first = new TagBuilder(9);
        first.tag = 1;
        // Every builder is created with 9 and gets the next tag number. Each step needs the
        // previous build result, so reordering the steps changes the chain.
        TagBuilder second = DescriptorSupport.next(com.bumptech.glide.g_2.u(ProtobufTag.class, first.build()), 9);
        second.tag = 2;
        TagBuilder third = DescriptorSupport.next(com.bumptech.glide.g_2.u(ProtobufTag.class, second.build()), 9);
        third.tag = 3;
        TagBuilder fourth = DescriptorSupport.next(com.bumptech.glide.g_2.u(ProtobufTag.class, third.build()), 9);
        fourth.tag = 4;
        TagBuilder fifth = DescriptorSupport.next(com.bumptech.glide.g_2.u(ProtobufTag.class, fourth.build()), 9);
        fifth.tag = 5;
        TagBuilder sixth = DescriptorSupport.next(com.bumptech.glide.g_2.u(ProtobufTag.class, fifth.build()), 9);
        sixth.tag = 6;
        // Only the descriptor built last, tag 6, is handed to finish.
        DescriptorSupport.finish(com.bumptech.glide.g_2.u(ProtobufTag.class, sixth.build()));
    }

    public SchemaEncoderDepth6() {
        super();
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.check(value);
        // Throws ClassCastException when context is not an EncoderContext.
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails; no fields are written.
        throw null;
    }
}
