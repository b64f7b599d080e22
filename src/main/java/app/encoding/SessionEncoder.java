/*
 * Singleton DataEncoder whose static setup chains four TagBuilders, each built with 9 and tagged 1
 * to 4. Each built tag goes with FieldTag.class to g_2.u, ObjectHashUtil.chain starts the next
 * builder from that result, and the last result goes to ObjectHashUtil.complete. encode first
 * requires a non-null value, then casts its context to DataEncoderContext.
 */
package app.encoding;

import encoder.DataEncoder;
import encoder.DataEncoderContext;
import proto.TagBuilder;
import support.Checks;

public final class SessionEncoder implements DataEncoder {
    public static final SessionEncoder INSTANCE;

    static {
        INSTANCE = new SessionEncoder();
        TagBuilder builder1 = new TagBuilder(9);
        builder1.tag = 1;
        TagBuilder builder2 = ObjectHashUtil.chain(com.bumptech.glide.g_2.u(FieldTag.class, builder1.build()), 9);
        builder2.tag = 2;
        TagBuilder builder3 = ObjectHashUtil.chain(com.bumptech.glide.g_2.u(FieldTag.class, builder2.build()), 9);
        builder3.tag = 3;
        TagBuilder builder4 = ObjectHashUtil.chain(com.bumptech.glide.g_2.u(FieldTag.class, builder3.build()), 9);
        builder4.tag = 4;
        ObjectHashUtil.complete(com.bumptech.glide.g_2.u(FieldTag.class, builder4.build()));
    }

    @Override
    public final void encode(Object user, Object propertyName) {
        Checks.requireNonNull(user);
        DataEncoderContext encoderContext = (DataEncoderContext) propertyName;
        throw null;
    }
}
