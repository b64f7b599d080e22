package app.logging;

import chain.ChainBuilder;
import component.ActivityComponent;
import component.ComponentEvent;
import composable.AtomComposer;
import app.encoding.ObjectHashUtil;

/**
 * Shared singleton instance. Its static block registers one FieldTag node, built from a
 * capacity-10 builder with tag 1.
 */
public final class ChainOneDeltaOne implements ActivityComponent {
  public static final ChainOneDeltaOne INSTANCE = new ChainOneDeltaOne();

  static {
    // Registration runs once, at class initialization, before INSTANCE is first used.
    ChainBuilder level1 = new ChainBuilder(10);
    level1.tag = 1;
    ObjectHashUtil.register(ObjectHashUtil.node(FieldTag.class, level1.build()));
  }

  @Override
  public final void handle(Object subscriber, Object event) {
    AtomComposer.compose(subscriber);
    ComponentEvent typedEvent = (ComponentEvent) event;
    throw null;
  }
}
