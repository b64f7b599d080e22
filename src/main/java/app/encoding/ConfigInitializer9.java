/*
 * Exposes a singleton encoder whose static block chains a builder tagged 1 into one tagged 2, then
 * registers the second build for EncodedMessage through ObjectHashUtil.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer9 implements Encoder {

    public static final ConfigInitializer9 INSTANCE = new ConfigInitializer9();

    static {
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 1;
        // The first build reaches chain with 9 and is never passed to register directly.
        TagBuilder secondary = ObjectHashUtil.chain(
                g_2.u(EncodedMessage.class, initial.build()), 9);
        secondary.tag = 2;
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, secondary.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
