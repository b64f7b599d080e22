/*
 * Singleton DataEncoder whose static block chains two TagBuilder(9) instances, tagged 1 and 2,
 * through g_2.u with FieldTag.class and ObjectHashUtil.chain, finishing with
 * ObjectHashUtil.complete. encode requires a non-null value and casts its context to
 * DataEncoderContext.
 */
package app.encoding;

import encoder.DataEncoder;
import encoder.DataEncoderContext;
import proto.TagBuilder;
import support.Checks;

public final class TwoFieldEncoder implements DataEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        TagBuilder builder1 = new TagBuilder(9);
        builder1.tag = 1;
        TagBuilder builder2 = ObjectHashUtil.chain(com.bumptech.glide.g_2.u(FieldTag.class, builder1.build()), 9);
        builder2.tag = 2;
        ObjectHashUtil.complete(com.bumptech.glide.g_2.u(FieldTag.class, builder2.build()));
    }

    @Override
    public final void encode(final Object event, final Object encoderHelper) {
        Checks.requireNonNull(event);
        DataEncoderContext encodingContext = (DataEncoderContext) encoderHelper;
        throw null;
    }
}
