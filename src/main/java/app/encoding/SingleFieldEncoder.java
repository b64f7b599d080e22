/*
 * Singleton DataEncoder whose static block builds one TagBuilder(9) with tag 1, passes the result
 * with FieldTag.class to g_2.u, then to ObjectHashUtil.complete. encode requires a non-null value
 * and casts its context.
 */
package app.encoding;

import encoder.DataEncoder;
import encoder.DataEncoderContext;
import proto.TagBuilder;
import support.Checks;

public final class SingleFieldEncoder implements DataEncoder {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        TagBuilder builder1 = new TagBuilder(9);
        builder1.tag = 1;
        ObjectHashUtil.complete(com.bumptech.glide.g_2.u(FieldTag.class, builder1.build()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Checks.requireNonNull(obj);
        DataEncoderContext encoderContext = (DataEncoderContext) context;
        throw null;
    }
}
