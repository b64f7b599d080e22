/*
 * Provides a shared encoder. Loading the class chains three TagBuilders through ObjectHashUtil
 * with 9, tagged 3, 4 and 5 rather than starting from 1, and registers the final build for
 * EncodedMessage.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer10 implements Encoder {
    public static final ConfigInitializer10 INSTANCE = new ConfigInitializer10();

    static {
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 3;
        // Each tag is assigned before its build() call, so every built value carries the tag set
        // just above it.
        TagBuilder tagBuilder = ObjectHashUtil.chain(g_2.u(EncodedMessage.class, initial.build()), 9);
        tagBuilder.tag = 4;
        TagBuilder tagBuilder2 = ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tagBuilder.build()), 9);
        tagBuilder2.tag = 5;
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, tagBuilder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
