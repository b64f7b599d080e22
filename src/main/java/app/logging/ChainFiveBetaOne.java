package app.logging;

import chain.ChainBuilder;
import component.ActivityComponent;
import component.ComponentEvent;
import composable.AtomComposer;
import app.encoding.ObjectHashUtil;

/**
 * Shared singleton instance. Its static block registers a FieldTag node nested five levels deep.
 */
public final class ChainFiveBetaOne implements ActivityComponent {
  public static final ChainFiveBetaOne INSTANCE = new ChainFiveBetaOne();

  static {
    ChainBuilder level5 = new ChainBuilder(10);
    level5.tag = 1;
    // Each chain call feeds the node built so far into a fresh capacity-10 builder. So the tags
    // step 1 through 5 outward.
    level5 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level5.build()), 10);
    level5.tag = 2;
    level5 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level5.build()), 10);
    level5.tag = 3;
    level5 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level5.build()), 10);
    level5.tag = 4;
    level5 = ObjectHashUtil.chain(ObjectHashUtil.node(FieldTag.class, level5.build()), 10);
    level5.tag = 5;
    // Only the outermost node, tag 5, is registered.
    ObjectHashUtil.register(ObjectHashUtil.node(FieldTag.class, level5.build()));
  }

  @Override
  public final void handle(Object subscriber, Object event) {
    AtomComposer.compose(subscriber);
    ComponentEvent typedEvent = (ComponentEvent) event;
    throw null;
  }
}
