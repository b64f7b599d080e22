/*
 * Exposes a singleton encoder. Loading the class runs a static block that tags a builder 1, chains
 * it through ObjectHashUtil with 9, tags the returned builder 2 and registers its build.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer2 implements Encoder {

    public static final ConfigInitializer2 INSTANCE = new ConfigInitializer2();

    static {
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 1;
        // The earlier build is paired with EncodedMessage.class by g_2.u before chaining.
        TagBuilder chained = ObjectHashUtil.chain(
                g_2.u(
                        EncodedMessage.class, initial.build()), 9);
        chained.tag = 2;
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, chained.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
