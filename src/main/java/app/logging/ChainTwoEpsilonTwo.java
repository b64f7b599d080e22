package app.logging;

import chain.ChainBuilder;
import component.ActivityComponent;
import component.ComponentEvent;
import composable.AtomComposer;
import app.encoding.ObjectHashUtil;

/**
 * Shared singleton instance. Its static block registers a FieldTag node nested two levels deep.
 */
public final class ChainTwoEpsilonTwo implements ActivityComponent {
  public static final ChainTwoEpsilonTwo INSTANCE = new ChainTwoEpsilonTwo();

  static {
    ChainBuilder level2 = new ChainBuilder(10);
    level2.tag = 1;
    // The tag-1 node is fed into a fresh capacity-10 builder, which gets tag 2 and is registered.
    level2 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level2.build()), 10);
    level2.tag = 2;
    ObjectHashUtil.register(ObjectHashUtil.node(FieldTag.class, level2.build()));
  }

  @Override
  public final void handle(Object subscriber, Object event) {
    AtomComposer.compose(subscriber);
    ComponentEvent typedEvent = (ComponentEvent) event;
    throw null;
  }
}
