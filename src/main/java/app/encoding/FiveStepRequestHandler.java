/*
 * Provides one shared FieldEncoder instance. Its class initializer builds two ProtobufBuilder
 * results, tagged 1 and 2, and hands them to FieldDescriptorSupport.
 */
package app.encoding;

public final class FiveStepRequestHandler implements encoders.FieldEncoder {
    public static final FiveStepRequestHandler INSTANCE = new FiveStepRequestHandler();

    static {
        // The tag-1 result goes with ProtobufField.class to g_2.u, and that call's result goes to
        // describeThenBuilder, which returns the builder for tag 2. The last result goes to
        // describe.
        proto.ProtobufBuilder builder = new proto.ProtobufBuilder(9);
        builder.tag = 1;
        proto.ProtobufBuilder builder2 = FieldDescriptorSupport.describeThenBuilder(com.bumptech.glide.g_2.u(ProtobufField.class, builder.build()), 9);
        builder2.tag = 2;
        FieldDescriptorSupport.describe(com.bumptech.glide.g_2.u(ProtobufField.class, builder2.build()));
    }

    @Override
    public final void encode(Object object, Object object2) {
        support.Helpers.checkCast(object);
        encoders.FieldEncoderContext encoderContext = (encoders.FieldEncoderContext) object2;
        throw null;
    }
}
