/*
 * Holds a shared encoder instance whose class initializer builds three chained TagBuilders for
 * EncodedMessage, tagged 1 to 3, and registers the last one's build.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer8 implements Encoder {

    public static final ConfigInitializer8 INSTANCE = new ConfigInitializer8();

    static {
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 1;
        // Starting from tag 1, each chain call takes the previous build and 9 and returns a
        // builder that receives the next tag.
        TagBuilder chained = ObjectHashUtil.chain(
                g_2.u(
                        EncodedMessage.class, initial.build()), 9);
        chained.tag = 2;
        TagBuilder chained2 = ObjectHashUtil.chain(
                g_2.u(EncodedMessage.class, chained.build()), 9);
        chained2.tag = 3;
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, chained2.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
