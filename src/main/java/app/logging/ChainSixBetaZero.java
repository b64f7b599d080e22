package app.logging;

import chain.ChainBuilder;
import component.ActivityComponent;
import component.ComponentEvent;
import composable.AtomComposer;
import app.encoding.ObjectHashUtil;

/**
 * Shared singleton instance. Its static block registers a FieldTag node nested six levels deep.
 */
public final class ChainSixBetaZero implements ActivityComponent {
  public static final ChainSixBetaZero INSTANCE = new ChainSixBetaZero();

  static {
    ChainBuilder level6 = new ChainBuilder(10);
    level6.tag = 1;
    // Each chain call feeds the node built so far into a fresh capacity-10 builder. So the tags
    // step 1 through 6 outward.
    level6 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level6.build()), 10);
    level6.tag = 2;
    level6 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level6.build()), 10);
    level6.tag = 3;
    level6 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level6.build()), 10);
    level6.tag = 4;
    level6 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level6.build()), 10);
    level6.tag = 5;
    level6 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level6.build()), 10);
    level6.tag = 6;
    // Only the outermost node, tag 6, is registered. The inner five are reachable only through it.
    ObjectHashUtil.register(ObjectHashUtil.node(FieldTag.class, level6.build()));
  }

  @Override
  public final void handle(Object subscriber, Object event) {
    AtomComposer.compose(subscriber);
    ComponentEvent typedEvent = (ComponentEvent) event;
    throw null;
  }
}
