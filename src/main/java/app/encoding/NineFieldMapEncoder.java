/*
 * Encoder singleton whose class initializer builds field descriptors tagged 1 to 10, each with
 * ProtoField.class. encode first passes its object to ObjectChecker.checkNotNull and needs an
 * ObjectEncoderContext.
 */
package app.encoding;

import D7.ObjectEncoder;
import D7.ObjectEncoderContext;
import S.ObjectChecker;
import z.FieldDescriptorBuilder;

import java.util.Collections;
import java.util.HashMap;

public final class NineFieldMapEncoder implements ObjectEncoder {

    public static final NineFieldMapEncoder INSTANCE = new NineFieldMapEncoder();
    static {
        // Tags 1 to 9 form one chain: each built descriptor goes with ProtoField.class to g_2.u
        // and then to DescriptorChain.nextBuilder, which supplies the builder for the next tag.
        FieldDescriptorBuilder builder10 = new FieldDescriptorBuilder(9);
        builder10.tag = 1;
        FieldDescriptorBuilder builder9 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder10.build()), 9);
        builder9.tag = 2;
        FieldDescriptorBuilder builder8 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder9.build()), 9);
        builder8.tag = 3;
        FieldDescriptorBuilder builder7 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder8.build()), 9);
        builder7.tag = 4;
        FieldDescriptorBuilder builder6 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder7.build()), 9);
        builder6.tag = 5;
        FieldDescriptorBuilder builder5 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder6.build()), 9);
        builder5.tag = 6;
        FieldDescriptorBuilder builder4 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder5.build()), 9);
        builder4.tag = 7;
        FieldDescriptorBuilder builder3 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder4.build()), 9);
        builder3.tag = 8;
        FieldDescriptorBuilder builder2 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder3.build()), 9);
        builder2.tag = 9;
        // The tag-9 result is kept here instead of feeding DescriptorChain.nextBuilder.
        HashMap fieldMap = com.bumptech.glide.g_2.u(ProtoField.class, builder2.build());
        Collections.unmodifiableMap(new HashMap<>(fieldMap));
        // Tag 10 starts from a new builder rather than from the chain, and its descriptor is the
        // one handed to DescriptorChain.complete.
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder(9);
        builder.tag = 10;

        DescriptorChain.complete(com.bumptech.glide.g_2.u(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecker.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
