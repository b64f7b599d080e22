package app.logging;

import chain.ChainBuilder;
import component.ActivityComponent;
import component.ComponentEvent;
import composable.AtomComposer;
import app.encoding.ObjectHashUtil;

/**
 * Shared singleton instance. Its static block registers a FieldTag node nested three levels deep.
 */
public final class ChainThreeGammaZero implements ActivityComponent {
  public static final ChainThreeGammaZero INSTANCE = new ChainThreeGammaZero();

  static {
    ChainBuilder level3 = new ChainBuilder(10);
    level3.tag = 1;
    // Each chain call feeds the node built so far into a fresh capacity-10 builder. So the tags
    // step 1, 2, 3 outward.
    level3 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level3.build()), 10);
    level3.tag = 2;
    level3 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level3.build()), 10);
    level3.tag = 3;
    // Only the outermost node, tag 3, is registered.
    ObjectHashUtil.register(ObjectHashUtil.node(FieldTag.class, level3.build()));
  }

  @Override
  public final void handle(Object subscriber, Object event) {
    AtomComposer.compose(subscriber);
    ComponentEvent typedEvent = (ComponentEvent) event;
    throw null;
  }
}
