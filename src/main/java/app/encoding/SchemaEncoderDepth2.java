/*
 * Singleton ObjectValueEncoder whose class initializer chains two ProtobufTag descriptors, tags 1
 * and 2. Each built tag is passed to DescriptorSupport.next to get the next builder, and the last
 * goes to finish. encode checks its value and casts context to EncoderContext.
 */
package app.encoding;

import builders.TagBuilder;
import checks.ValueChecks;
import encoders.EncoderContext;
import encoders.ObjectValueEncoder;

public final class SchemaEncoderDepth2 implements ObjectValueEncoder {
    public static final SchemaEncoderDepth2 INSTANCE = new SchemaEncoderDepth2();

    static {
        TagBuilder first = new TagBuilder(9);
        first.tag = 1;
        // next takes the built tag-1 descriptor and returns the builder that is then given tag 2,
        // so the tags stay in ascending order.
        TagBuilder second = DescriptorSupport.next(com.bumptech.glide.g_2.u(ProtobufTag.class, first.build()), 9);
        second.tag = 2;
        DescriptorSupport.finish(com.bumptech.glide.g_2.u(ProtobufTag.class, second.build()));
    }

    public SchemaEncoderDepth2() {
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
