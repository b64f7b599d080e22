/*
 * Encoder singleton whose class initializer registers six field descriptors, tagged 1 through 6
 * and each carrying ProtoField.class. encode passes its object to ObjectChecker.checkNotNull and
 * needs an ObjectEncoderContext.
 */
package app.encoding;

import D7.ObjectEncoder;
import D7.ObjectEncoderContext;
import S.ObjectChecker;
import z.FieldDescriptorBuilder;

public final class SixFieldEncoder2 implements ObjectEncoder {

    public static final SixFieldEncoder2 INSTANCE = new SixFieldEncoder2();
    static {
        // Every tag but the last passes its built descriptor through g_2.u to
        // DescriptorChain.nextBuilder, yielding the next builder; tag 6 goes to
        // DescriptorChain.complete, so a new field must be inserted before that call.
        FieldDescriptorBuilder builder6 = new FieldDescriptorBuilder(9);
        builder6.tag = 1;
        FieldDescriptorBuilder builder5 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder6.build()), 9);
        builder5.tag = 2;
        FieldDescriptorBuilder builder4 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder5.build()), 9);
        builder4.tag = 3;
        FieldDescriptorBuilder builder3 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder4.build()), 9);
        builder3.tag = 4;
        FieldDescriptorBuilder builder2 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder3.build()), 9);
        builder2.tag = 5;
        FieldDescriptorBuilder builder = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder2.build()), 9);
        builder.tag = 6;

        DescriptorChain.complete(com.bumptech.glide.g_2.u(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecker.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
