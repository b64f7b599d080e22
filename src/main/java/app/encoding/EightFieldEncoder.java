/*
 * Encoder singleton whose class initializer builds eight field descriptors, tagged 1 through 8,
 * each with ProtoField.class attached, and registers them as one chain. encode first passes its
 * object to ObjectChecker.checkNotNull and needs an ObjectEncoderContext as its second argument.
 */
package app.encoding;

import D7.ObjectEncoder;
import D7.ObjectEncoderContext;
import S.ObjectChecker;
import z.FieldDescriptorBuilder;

public final class EightFieldEncoder implements ObjectEncoder {

    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();
    static {
        // Each step sets a tag, builds the descriptor, passes it with ProtoField.class to g_2.u,
        // and hands that result to DescriptorChain.nextBuilder for the next builder. The tag-8
        // result goes to DescriptorChain.complete instead, so adding a field means inserting one
        // more link before that call.
        FieldDescriptorBuilder builder8 = new FieldDescriptorBuilder(9);
        builder8.tag = 1;
        FieldDescriptorBuilder builder7 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder8.build()), 9);
        builder7.tag = 2;
        FieldDescriptorBuilder builder6 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder7.build()), 9);
        builder6.tag = 3;
        FieldDescriptorBuilder builder5 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder6.build()), 9);
        builder5.tag = 4;
        FieldDescriptorBuilder builder4 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder5.build()), 9);
        builder4.tag = 5;
        FieldDescriptorBuilder builder3 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder4.build()), 9);
        builder3.tag = 6;
        FieldDescriptorBuilder builder2 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder3.build()), 9);
        builder2.tag = 7;

        FieldDescriptorBuilder builder = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder2.build()), 9);
        builder.tag = 8;

        DescriptorChain.complete(com.bumptech.glide.g_2.u(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecker.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
