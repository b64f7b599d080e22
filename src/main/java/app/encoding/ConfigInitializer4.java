/*
 * Holds a shared encoder instance. Class loading registers a single TagBuilder result for
 * EncodedMessage, built with 9 and tag 1, with no chain step.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer4 implements Encoder {

    public static final ConfigInitializer4 INSTANCE = new ConfigInitializer4();

    static {
        // Static fields and blocks run in source order, so INSTANCE already exists when this
        // registration runs.
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 1;
        ObjectHashUtil.register(
                g_2.u(
                        EncodedMessage.class,
                        initial.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
