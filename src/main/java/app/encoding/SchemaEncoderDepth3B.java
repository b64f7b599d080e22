/*
 * Singleton ObjectValueEncoder whose class initializer chains three ProtobufTag descriptors, tags
 * 1, 2 and 3. Each built tag is passed to DescriptorSupport.next to get the next builder, and the
 * last goes to finish. encode checks its value and casts context to EncoderContext.
 */
package app.encoding;

import builders.TagBuilder;
import checks.ValueChecks;
import encoders.EncoderContext;
import encoders.ObjectValueEncoder;

public final class SchemaEncoderDepth3B implements ObjectValueEncoder {
    public static final SchemaEncoderDepth3B INSTANCE = new SchemaEncoderDepth3B();

    static {
        TagBuilder first = new TagBuilder(9);
        first.tag = 1;
        // Each step feeds the previous built descriptor into next, so a tag can only be built
        // after the one before it.
        TagBuilder second = DescriptorSupport.next(com.bumptech.glide.g_2.u(ProtobufTag.class, first.build()), 9);
        second.tag = 2;
        TagBuilder third = DescriptorSupport.next(com.bumptech.glide.g_2.u(ProtobufTag.class, second.build()), 9);
        third.tag = 3;
        DescriptorSupport.finish(com.bumptech.glide.g_2.u(ProtobufTag.class, third.build()));
    }

    public SchemaEncoderDepth3B() {
        super();
    }

    @Override
    public void encode(Object value, Object context) {
        ValueChecks.check(value);
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails; no fields are written.
        throw null;
    }
}
