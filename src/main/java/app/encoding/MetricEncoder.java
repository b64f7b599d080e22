/*
 * A stateless encoder singleton. Its class initializer chains four z.l0_2 objects, feeding each
 * step's result into ObjectHashUtil.withTag for the next, and registers only the final result.
 */
package app.encoding;

import app.atom.composable.Checks;

public final class MetricEncoder implements D7.d_2 {

    static {
        // Builds the tagged descriptors 1 to 4.
        z.l0_2 annotation = new z.l0_2(9);
        // The static block comes before the INSTANCE field in the text, so Java runs this whole
        // chain before INSTANCE is assigned. If the chain throws, the class never initializes.
        annotation.X = 1;
        z.l0_2 withTag2 = ObjectHashUtil.withTag(com.bumptech.glide.g_2.u(MessageType.class, annotation.q()), 9);
        withTag2.X = 2;
        z.l0_2 withTag3 = ObjectHashUtil.withTag(com.bumptech.glide.g_2.u(MessageType.class, withTag2.q()), 9);
        withTag3.X = 3;
        z.l0_2 withTag4 = ObjectHashUtil.withTag(com.bumptech.glide.g_2.u(MessageType.class, withTag3.q()), 9);
        withTag4.X = 4;
        ObjectHashUtil.register(com.bumptech.glide.g_2.u(MessageType.class, withTag4.q()));
    }

    public static final MetricEncoder INSTANCE = new MetricEncoder();

    @Override
    public void a(Object metricData, Object objectEncoderContext) {
        // metricData must be non-null, and the context must be a D7.e_2 or the cast throws
        // ClassCastException.
        Checks.requireNonNull(metricData);
        D7.e_2 context = (D7.e_2) objectEncoderContext;
        throw null;
    }
}
