/*
 * Exposes a singleton encoder whose static initializer links three TagBuilders, tagged 1, 2 and 3,
 * through ObjectHashUtil.chain and registers the third build for EncodedMessage.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer11 implements Encoder {
    public static final ConfigInitializer11 INSTANCE = new ConfigInitializer11();

    static {
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 1;
        // The chained builder is a new object returned by chain, so it needs its own tag
        // assignment before build().
        TagBuilder chain = ObjectHashUtil.chain(g_2.u(EncodedMessage.class, initial.build()), 9);
        chain.tag = 2;
        TagBuilder chain2 = ObjectHashUtil.chain(g_2.u(EncodedMessage.class, chain.build()), 9);
        chain2.tag = 3;
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, chain2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
