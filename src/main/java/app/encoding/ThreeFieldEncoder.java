/*
 * Singleton DataEncoder whose static block builds three TagBuilder(9) instances tagged 1 to 3.
 * Each built result is passed with FieldTag.class to g_2.u, ObjectHashUtil.chain derives the next
 * builder from that, and the third result goes to ObjectHashUtil.complete. encode requires a
 * non-null value and casts its context to DataEncoderContext.
 */
package app.encoding;

import encoder.DataEncoder;
import encoder.DataEncoderContext;
import proto.TagBuilder;
import support.Checks;

public final class ThreeFieldEncoder implements DataEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        TagBuilder builder1 = new TagBuilder(9);
        builder1.tag = 1;
        TagBuilder builder2 = ObjectHashUtil.chain(com.bumptech.glide.g_2.u(FieldTag.class, builder1.build()), 9);
        builder2.tag = 2;
        TagBuilder builder3 = ObjectHashUtil.chain(com.bumptech.glide.g_2.u(FieldTag.class, builder2.build()), 9);
        builder3.tag = 3;
        ObjectHashUtil.complete(com.bumptech.glide.g_2.u(FieldTag.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        Checks.requireNonNull(obj);
        DataEncoderContext enc = (DataEncoderContext) encoderContext;
        throw null;
    }
}
