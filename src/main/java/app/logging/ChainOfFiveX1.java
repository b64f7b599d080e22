/*
 * Exposes one shared Contributor instance and, while the class initializes, derives a chain of
 * five SlotBuilder stages keyed on ActivityComponent, then registers the last key with
 * ObjectHashUtil. Each stage's build() result goes through keyOf, and that key goes through
 * withSize to produce the next builder, so the stages must run in this order.
 */
package app.logging;

import app.atom.composable.ComposableChecks;
import app.encoders.Contributor;
import app.encoders.Sink;
import app.encoding.ObjectHashUtil;
import app.support.SlotBuilder;

public final class ChainOfFiveX1 implements Contributor {
    public static final ChainOfFiveX1 INSTANCE;
    
    static {
        final ChainOfFiveX1 instance = new ChainOfFiveX1();
        INSTANCE = instance;
        // Every stage uses size 10 and gets an index one higher than the stage before, ending at
        // 5.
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
        ObjectHashUtil.register(ObjectHashUtil.keyOf(ActivityComponent.class, slotBuilder5.build()));
    }

    @Override
    public final void contribute(final Object o, final Object o2) {
        ComposableChecks.require(o);
        // The cast throws ClassCastException if the second argument is not a Sink.
        final Sink sink = (Sink)o2;
        throw null;
    }
}
