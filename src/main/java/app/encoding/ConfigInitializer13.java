/*
 * Provides a singleton encoder whose class initializer builds eight TagBuilders tagged 1 through
 * 8. Each builder after the first is produced by ObjectHashUtil.chain from the previous build,
 * paired with EncodedMessage.class by g_2.u, and the constant 9. Only the eighth build is
 * registered for EncodedMessage, and the block runs once, when the class is initialized.
 */
package app.encoding;

import builders.TagBuilder;
import com.bumptech.glide.g_2;
import encoders.Encoder;
import encoders.EncodingContext;
import support.ObjectChecks;

public final class ConfigInitializer13 implements Encoder {
    public static final ConfigInitializer13 INSTANCE = new ConfigInitializer13();

    static {
        TagBuilder initial = new TagBuilder(9);
        initial.tag = 1;
        // Variable names lag the tags by one: tagBuilder holds tag 2 and tagBuilder7 holds tag 8.
        TagBuilder tagBuilder =
                ObjectHashUtil.chain(g_2.u(EncodedMessage.class, initial.build()), 9);
        tagBuilder.tag = 2;
        TagBuilder tagBuilder2 =
                ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tagBuilder.build()), 9);
        tagBuilder2.tag = 3;
        TagBuilder tagBuilder3 =
                ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tagBuilder2.build()), 9);
        tagBuilder3.tag = 4;
        TagBuilder tagBuilder4 =
                ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tagBuilder3.build()), 9);
        tagBuilder4.tag = 5;
        TagBuilder tagBuilder5 =
                ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tagBuilder4.build()), 9);
        tagBuilder5.tag = 6;
        TagBuilder tagBuilder6 =
                ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tagBuilder5.build()), 9);
        tagBuilder6.tag = 7;
        TagBuilder tagBuilder7 =
                ObjectHashUtil.chain(g_2.u(EncodedMessage.class, tagBuilder6.build()), 9);
        tagBuilder7.tag = 8;
        // The registered build is tagBuilder7's, carrying tag 8. The seven earlier builds are
        // passed only to chain.
        ObjectHashUtil.register(g_2.u(EncodedMessage.class, tagBuilder7.build()));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext dataEncoderContext = (EncodingContext) obj2;
        throw null;
    }
}
