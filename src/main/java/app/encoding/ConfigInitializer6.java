/*
 * Exposes one shared encoder. Class initialization builds a four-link TagBuilder chain for
 * EncodedMessage with tags 1 through 4 and registers only the final build through ObjectHashUtil.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer6 implements Encoder {
    public static final ConfigInitializer6 INSTANCE = new ConfigInitializer6();

    static {
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 1;
        // Every link takes the preceding build, paired with EncodedMessage.class by g_2.u, plus 9,
        // and yields the next builder.
        TagBuilder tag1 =
                ObjectHashUtil.chain(
                        g_2.u(
                                EncodedMessage.class,
                                initial.build()),
                        9);
        tag1.tag = 2;
        TagBuilder tag2 =
                ObjectHashUtil.chain(
                        g_2.u(EncodedMessage.class, tag1.build()),
                        9);
        tag2.tag = 3;
        TagBuilder tag3 =
                ObjectHashUtil.chain(
                        g_2.u(EncodedMessage.class, tag2.build()),
                        9);
        // Assigning tag 4 before build() matters, because the registered value is built from this
        // builder after the assignment.
        tag3.tag = 4;
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, tag3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
