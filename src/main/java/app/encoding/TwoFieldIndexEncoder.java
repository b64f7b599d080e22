/*
 * Encoder singleton declaring two descriptors at class load, tag 1 chained into tag 2, each paired
 * with ProtoField.class; encode expects a null-checked object and an ObjectEncoderContext.
 */
package app.encoding;

import D7.ObjectEncoder;
import D7.ObjectEncoderContext;
import S.ObjectChecker;
import z.FieldDescriptorBuilder;

public final class TwoFieldIndexEncoder implements ObjectEncoder {

    public static final TwoFieldIndexEncoder INSTANCE = new TwoFieldIndexEncoder();
    static {
        FieldDescriptorBuilder builder4 = new FieldDescriptorBuilder(9);
        builder4.tag = 1;

        // Only one nextBuilder step is needed, since the second tag ends the chain.
        FieldDescriptorBuilder builder3 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder4.build()), 9);
        builder3.tag = 2;

        DescriptorChain.complete(com.bumptech.glide.g_2.u(ProtoField.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecker.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
