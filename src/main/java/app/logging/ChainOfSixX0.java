/*
 * Keeps a single Contributor instance and, during static initialization, chains six SlotBuilder
 * stages keyed on ActivityComponent, then registers the final key with ObjectHashUtil. At each
 * step the builder's built value is turned into a key by keyOf, and withSize turns that key into
 * the next builder. Because of this, each stage depends on the one before and the order must stay
 * as written.
 */
package app.logging;

import app.atom.composable.ComposableChecks;
import app.encoders.Contributor;
import app.encoders.Sink;
import app.encoding.ObjectHashUtil;
import app.support.SlotBuilder;

public final class ChainOfSixX0 implements Contributor {
    public static final ChainOfSixX0 INSTANCE;
    
    static {
        final ChainOfSixX0 instance = new ChainOfSixX0();
        INSTANCE = instance;
        // Each stage is sized 10, and the index grows by one per stage, from 1 to 6.
        final SlotBuilder slotBuilder = new SlotBuilder(10);
        slotBuilder.index = 1;
        final SlotBuilder slotBuilder2 = ObjectHashUtil.withSize(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder.build()), 10);
        slotBuilder2.index = 2;
        final SlotBuilder slotBuilder3 = ObjectHashUtil.withSize(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder2.build()), 10);
        slotBuilder3.index = 3;
        final SlotBuilder slotBuilder4 = ObjectHashUtil.withSize(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder3.build()), 10);
        slotBuilder4.index = 4;
        final SlotBuilder slotBuilder5 = ObjectHashUtil.withSize(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder4.build()), 10);
        slotBuilder5.index = 5;
        final SlotBuilder slotBuilder6 = ObjectHashUtil.withSize(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder5.build()), 10);
        slotBuilder6.index = 6;
        ObjectHashUtil.register(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder6.build()));
    }

    @Override
    public final void contribute(final Object o, final Object o2) {
        ComposableChecks.require(o);
        // If o2 is not a Sink, this cast throws ClassCastException.
        final Sink sink = (Sink)o2;
        throw null;
    }
}
