/*
 * Encoder singleton that at class load chains descriptors for tags 1, 2 and 3, all with
 * ProtoField.class, ending in DescriptorChain.complete; encode first passes its object to
 * ObjectChecker.checkNotNull.
 */
package app.encoding;

import D7.ObjectEncoder;
import D7.ObjectEncoderContext;
import S.ObjectChecker;
import z.FieldDescriptorBuilder;

public final class ThreeFieldTypeEncoder implements ObjectEncoder {

    public static final ThreeFieldTypeEncoder INSTANCE = new ThreeFieldTypeEncoder();

    static {
        // Both later steps call nextBuilder with 9, the same argument the first builder receives.
        FieldDescriptorBuilder builder4 = new FieldDescriptorBuilder(9);
        builder4.tag = 1;

        FieldDescriptorBuilder builder3 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder4.build()), 9);
        builder3.tag = 2;

        FieldDescriptorBuilder builder2 = DescriptorChain.nextBuilder(com.bumptech.glide.g_2.u(ProtoField.class, builder3.build()), 9);
        builder2.tag = 3;

        DescriptorChain.complete(com.bumptech.glide.g_2.u(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecker.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
