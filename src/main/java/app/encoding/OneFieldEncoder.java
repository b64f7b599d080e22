/*
 * Encoder singleton whose class initializer builds a single tag-1 descriptor, attaches
 * ProtoField.class and passes it to DescriptorChain.complete; encode first hands its object to
 * ObjectChecker.checkNotNull.
 */
package app.encoding;

import D7.ObjectEncoder;
import D7.ObjectEncoderContext;
import S.ObjectChecker;
import z.FieldDescriptorBuilder;

public final class OneFieldEncoder implements ObjectEncoder {

    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();
    static {
        // Constructor argument 9 matches every other descriptor builder in this package.
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder(9);
        builder.tag = 1;

        DescriptorChain.complete(com.bumptech.glide.g_2.u(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecker.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
