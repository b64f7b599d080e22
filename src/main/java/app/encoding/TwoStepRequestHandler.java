/*
 * Provides one shared FieldEncoder instance. Loading the class builds four ProtobufBuilder
 * results, tagged 1 to 4, and passes them to FieldDescriptorSupport.
 */
package app.encoding;

public final class TwoStepRequestHandler implements encoders.FieldEncoder {
    public static final TwoStepRequestHandler INSTANCE = new TwoStepRequestHandler();

    static {
        // The builders are chained. Each built value goes with ProtobufField.class to g_2.u, and
        // describeThenBuilder receives that result and 9 and returns the next builder, whose tag
        // is set before it is built. The tag-4 result ends the chain through describe.
        proto.ProtobufBuilder builder = new proto.ProtobufBuilder(9);
        builder.tag = 1;
        proto.ProtobufBuilder builder2 = FieldDescriptorSupport.describeThenBuilder(com.bumptech.glide.g_2.u(ProtobufField.class, builder.build()), 9);
        builder2.tag = 2;
        proto.ProtobufBuilder builder3 = FieldDescriptorSupport.describeThenBuilder(com.bumptech.glide.g_2.u(ProtobufField.class, builder2.build()), 9);
        builder3.tag = 3;
        proto.ProtobufBuilder builder4 = FieldDescriptorSupport.describeThenBuilder(com.bumptech.glide.g_2.u(ProtobufField.class, builder3.build()), 9);
        builder4.tag = 4;
        FieldDescriptorSupport.describe(com.bumptech.glide.g_2.u(ProtobufField.class, builder4.build()));
    }

    @Override
    public final void encode(Object object, Object object2) {
        support.Helpers.checkCast(object);
        encoders.FieldEncoderContext encoderContext = (encoders.FieldEncoderContext) object2;
        throw null;
    }
}
