/*
 * Offers a singleton encoder whose static block builds one TagBuilder, created with 9 and tagged
 * 1, and registers it for EncodedMessage without any chaining.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer3 implements Encoder {

    public static final ConfigInitializer3 INSTANCE = new ConfigInitializer3();

    static {
        TagBuilder tagBuilder = new TagBuilder(9);
        // The tag is set before build(), so the built value carries 1.
        tagBuilder.tag = 1;
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, tagBuilder.build()));
    }

    @Override
    public void encode(Object obj, Object context) {
        ObjectChecks.verify(obj);
        EncodingContext encoder = (EncodingContext) context;
        throw null;
    }
}
