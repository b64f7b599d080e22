/*
 * Stateless ObjectEncoder shared through INSTANCE, whose class initializer builds and registers a
 * chain of three numbered field descriptors.
 */
package app.encoding;

import com.bumptech.glide.g_2;
import dagger.internal.Preconditions;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import proto.FieldBuilder;

public final class ThreeStepSingleton implements ObjectEncoder {
    public static final ThreeStepSingleton INSTANCE = new ThreeStepSingleton();

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The chain starts from a FieldBuilder made with 9. Each builder gets its number, from 1
        // to 3, is built and is passed with ProtoField.class to g_2.u. ObjectHashUtil.annotate
        // with 9 makes the next builder from that result, and the third result goes to
        // ObjectHashUtil.register.
        FieldBuilder fieldBuilder = new FieldBuilder(9);
        fieldBuilder.number = 1;
        FieldBuilder fieldBuilder2 = ObjectHashUtil.annotate(g_2.u(ProtoField.class, fieldBuilder.build()), 9);
        fieldBuilder2.number = 2;
        FieldBuilder fieldBuilder3 = ObjectHashUtil.annotate(g_2.u(ProtoField.class, fieldBuilder2.build()), 9);
        fieldBuilder3.number = 3;
        ObjectHashUtil.register(g_2.u(ProtoField.class, fieldBuilder3.build()));
    }
}
