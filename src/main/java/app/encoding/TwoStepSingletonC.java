/*
 * Stateless ObjectEncoder shared through INSTANCE, whose class initializer builds and registers
 * two numbered field descriptors.
 */
package app.encoding;

import com.bumptech.glide.g_2;
import dagger.internal.Preconditions;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import proto.FieldBuilder;

public final class TwoStepSingletonC implements ObjectEncoder {
    public static final TwoStepSingletonC INSTANCE = new TwoStepSingletonC();

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The first builder is made with 9, numbered 1, built and passed with ProtoField.class to
        // g_2.u. ObjectHashUtil.annotate turns that result into the builder for number 2, whose
        // built result is then registered.
        FieldBuilder fieldBuilder = new FieldBuilder(9);
        fieldBuilder.number = 1;
        FieldBuilder fieldBuilder2 = ObjectHashUtil.annotate(g_2.u(ProtoField.class, fieldBuilder.build()), 9);
        fieldBuilder2.number = 2;
        ObjectHashUtil.register(g_2.u(ProtoField.class, fieldBuilder2.build()));
    }
}
