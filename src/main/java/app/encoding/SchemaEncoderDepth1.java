/*
 * Singleton ObjectValueEncoder whose class initializer builds one ProtobufTag descriptor with tag
 * 1 and hands it to DescriptorSupport.finish. encode checks its value and casts context to
 * EncoderContext.
 */
package app.encoding;

import builders.TagBuilder;
import checks.ValueChecks;
import encoders.EncoderContext;
import encoders.ObjectValueEncoder;

public final class SchemaEncoderDepth1 implements ObjectValueEncoder {
    public static final SchemaEncoderDepth1 INSTANCE = new SchemaEncoderDepth1();

    static {
        // Tag 1 is the only tag built. Its builder is created with 9.
        TagBuilder first = new TagBuilder(9);
        first.tag = 1;
        DescriptorSupport.finish(com.bumptech.glide.g_2.u(ProtobufTag.class, first.build()));
    }

    public SchemaEncoderDepth1() {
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
