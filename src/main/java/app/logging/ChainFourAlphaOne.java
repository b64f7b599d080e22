package app.logging;

import chain.ChainBuilder;
import component.ActivityComponent;
import component.ComponentEvent;
import composable.AtomComposer;
import app.encoding.ObjectHashUtil;

/**
 * Shared singleton instance. Its static block registers a FieldTag node nested four levels deep.
 */
public final class ChainFourAlphaOne implements ActivityComponent {
  public static final ChainFourAlphaOne INSTANCE = new ChainFourAlphaOne();

  static {
    ChainBuilder level4 = new ChainBuilder(10);
    level4.tag = 1;
    // Each chain call feeds the node built so far into a fresh capacity-10 builder. So the tags
    // step 1, 2, 3, 4 outward.
    level4 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level4.build()), 10);
    level4.tag = 2;
    level4 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level4.build()), 10);
    level4.tag = 3;
    level4 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level4.build()), 10);
    level4.tag = 4;
    // Only the outermost node, tag 4, is registered.
    ObjectHashUtil.register(ObjectHashUtil.node(FieldTag.class, level4.build()));
  }

  @Override
  public final void handle(Object subscriber, Object event) {
    AtomComposer.compose(subscriber);
    ComponentEvent typedEvent = (ComponentEvent) event;
    throw null;
  }
}
