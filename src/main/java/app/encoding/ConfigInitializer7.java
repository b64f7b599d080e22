/*
 * Provides a singleton encoder. Its static block chains builders tagged 1, 2 and 3 through
 * ObjectHashUtil with 9 and registers the third build for EncodedMessage.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer7 implements Encoder {

    public static final ConfigInitializer7 INSTANCE = new ConfigInitializer7();

    static {
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 1;
        TagBuilder chained = ObjectHashUtil.chain(
                g_2.u(
                        EncodedMessage.class, initial.build()),
                9);
        chained.tag = 2;
        TagBuilder chained2 = ObjectHashUtil.chain(
                g_2.u(
                        EncodedMessage.class, chained.build()),
                9);
        // Only this last builder's build is passed to register. The earlier builds are passed only
        // to chain.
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
