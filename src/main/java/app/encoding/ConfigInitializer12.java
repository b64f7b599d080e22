/*
 * Holds a shared encoder instance. Class loading builds a four-step chain of TagBuilders for
 * EncodedMessage, tagged 1 to 4, and registers only the fourth build.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer12 implements Encoder {
    public static final ConfigInitializer12 INSTANCE = new ConfigInitializer12();

    static {
        TagBuilder tag1 = new TagBuilder(9);
        tag1.tag = 1;
        // tag1 through tag4 name builders carrying tags 1 to 4. Each is built, paired with
        // EncodedMessage.class by g_2.u, then chained with 9 to yield the next builder.
        TagBuilder tag2 = ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tag1.build()), 9);
        tag2.tag = 2;
        TagBuilder tag3 = ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tag2.build()), 9);
        tag3.tag = 3;
        TagBuilder tag4 = ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tag3.build()), 9);
        tag4.tag = 4;
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, tag4.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
