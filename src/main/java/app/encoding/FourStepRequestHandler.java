/*
 * Provides one shared FieldEncoder instance. Loading the class builds three ProtobufBuilder
 * results, tagged 1 to 3 in order, and passes them to FieldDescriptorSupport.
 */
package app.encoding;

public final class FourStepRequestHandler implements encoders.FieldEncoder {
    public static final FourStepRequestHandler INSTANCE = new FourStepRequestHandler();

    static {
        // Each builder is created with 9, given its tag and built. The built value goes with
        // ProtobufField.class to g_2.u, and describeThenBuilder receives that call's result and
        // returns the next builder. Only the tag-3 result goes to describe.
        proto.ProtobufBuilder builder = new proto.ProtobufBuilder(9);
        builder.tag = 1;
        proto.ProtobufBuilder builder2 = FieldDescriptorSupport.describeThenBuilder(com.bumptech.glide.g_2.u(ProtobufField.class, builder.build()), 9);
        builder2.tag = 2;
        proto.ProtobufBuilder builder3 = FieldDescriptorSupport.describeThenBuilder(com.bumptech.glide.g_2.u(ProtobufField.class, builder2.build()), 9);
        builder3.tag = 3;
        FieldDescriptorSupport.describe(com.bumptech.glide.g_2.u(ProtobufField.class, builder3.build()));
    }

    @Override
    public final void encode(Object object, Object object2) {
        support.Helpers.checkCast(object);
        encoders.FieldEncoderContext encoderContext = (encoders.FieldEncoderContext) object2;
        throw null;
    }
}
