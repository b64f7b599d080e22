/*
 * Three field descriptors, tags 1 to 3, are built once during class initialization and linked
 * through DescriptorChain; encode takes a non-null-checked object and an ObjectEncoderContext.
 */
package app.encoding;

import D7.ObjectEncoder;
import D7.ObjectEncoderContext;
import S.ObjectChecker;
import z.FieldDescriptorBuilder;

public final class ThreeFieldEncoder2 implements ObjectEncoder {

    public static final ThreeFieldEncoder2 INSTANCE = new ThreeFieldEncoder2();

    static {
        FieldDescriptorBuilder builder3 = new FieldDescriptorBuilder(9);
        builder3.tag = 1;

        // Each nextBuilder call consumes the previous descriptor after g_2.u, so the tag order
        // here fixes the chain order.
        FieldDescriptorBuilder builder4 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder3.build()), 9);
        builder4.tag = 2;

        FieldDescriptorBuilder builder = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder4.build()), 9);
        builder.tag = 3;

        DescriptorChain.complete(com.bumptech.glide.g_2.u(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecker.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
