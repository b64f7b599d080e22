/*
 * Exposes one shared Contributor and, while the class loads, chains three SlotBuilder stages
 * through keyOf and withSize on ActivityComponent, registering the third key with ObjectHashUtil.
 * Each stage is built from the previous stage's key, so the order is fixed.
 */
package app.logging;

import app.atom.composable.ComposableChecks;
import app.encoders.Contributor;
import app.encoders.Sink;
import app.encoding.ObjectHashUtil;
import app.support.SlotBuilder;

public final class ChainOfThreeV implements Contributor {
    public static final ChainOfThreeV INSTANCE;
    
    static {
        final ChainOfThreeV instance = new ChainOfThreeV();
        INSTANCE = instance;
        final SlotBuilder slotBuilder = new SlotBuilder(10);
        slotBuilder.index = 1;
        final SlotBuilder slotBuilder2 = ObjectHashUtil.withSize(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder.build()), 10);
        slotBuilder2.index = 2;
        final SlotBuilder slotBuilder3 = ObjectHashUtil.withSize(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder2.build()), 10);
        slotBuilder3.index = 3;
        ObjectHashUtil.register(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder3.build()));
    }

    @Override
    public final void contribute(final Object o, final Object o2) {
        ComposableChecks.require(o);
        // The cast throws ClassCastException for any second argument that is not a Sink.
        final Sink sink = (Sink)o2;
        throw null;
    }
}
