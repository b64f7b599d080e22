/*
 * A stateless encoder singleton. Its class initializer chains three z.l0_2 objects with X set to
 * 1, 2 and 3, and passes only the last result to ObjectHashUtil.register.
 */
package app.encoding;

import app.atom.composable.Checks;

public final class EventEncoder implements D7.d_2 {

    /**
     * Declared above the static block, so Java creates the instance before the chain runs.
     */
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        // Builds the tagged descriptors 1 to 3.
        z.l0_2 annotation = new z.l0_2(9);
        annotation.X = 1;
        z.l0_2 withTag2 = ObjectHashUtil.withTag(com.bumptech.glide.g_2.u(MessageType.class, annotation.q()), 9);
        withTag2.X = 2;
        z.l0_2 withTag = ObjectHashUtil.withTag(com.bumptech.glide.g_2.u(MessageType.class, withTag2.q()), 9);
        withTag.X = 3;
        ObjectHashUtil.register(com.bumptech.glide.g_2.u(MessageType.class, withTag.q()));
    }


    @Override
    public void a(Object obj, Object obj2) {
        // obj must be non-null, and obj2 must be a D7.e_2 or the cast throws ClassCastException.
        Checks.requireNonNull(obj);
        D7.e_2 objectEncoderContext = (D7.e_2) obj2;
        throw null;
    }
}
