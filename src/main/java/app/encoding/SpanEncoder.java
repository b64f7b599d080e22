/*
 * A stateless encoder singleton. Its static block sets X to 1, 2 and 3 on a chain of z.l0_2
 * objects, each made by ObjectHashUtil.withTag from the previous one's result, and registers only
 * the last.
 */
package app.encoding;

import app.atom.composable.Checks;

public final class SpanEncoder implements D7.d_2 {
    public static final SpanEncoder INSTANCE;

    static {
        // Builds the tagged descriptors 1 to 3.
        z.l0_2 annotation = new z.l0_2(9);
        annotation.X = 1;
        z.l0_2 withTag2 = ObjectHashUtil.withTag(com.bumptech.glide.g_2.u(MessageType.class, annotation.q()), 9);
        withTag2.X = 2;
        z.l0_2 withTag = ObjectHashUtil.withTag(com.bumptech.glide.g_2.u(MessageType.class, withTag2.q()), 9);
        withTag.X = 3;
        ObjectHashUtil.register(com.bumptech.glide.g_2.u(MessageType.class, withTag.q()));
        // Assigned after the chain, so if any step throws, class initialization fails and INSTANCE
        // is never set.
        INSTANCE = new SpanEncoder();
    }

    @Override
    public void a(Object spanData, Object objectEncoderContext) {
        // spanData must be non-null, and the context must be a D7.e_2.
        Checks.requireNonNull(spanData);
        D7.e_2 context = (D7.e_2) objectEncoderContext;
        throw null;
    }
}
