package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.logging.LifecycleUtil;

import runtime.Composer;

/**
 * A two-arg composable content Lambda that re-runs
 * {@link LifecycleUtil#render} with the captured arguments.
 */
public final class ContentLambda extends Lambda
    implements Function2 {

  /** Flag forwarded to the rendered content. */
  public final boolean enabled;

  /** Content lambda forwarded to the rendered content. */
  public final Function0 content;

  /** Forwarded {@code changed} composition state. */
  public final int changed;

  /** Forwarded {@code changedFlags} composition state. */
  public final int changedFlags;

  /**
   * @param enabled the forwarded flag
   * @param content the forwarded content lambda
   * @param changed the forwarded changed value
   * @param changedFlags the forwarded changed-flags value
   */
  public ContentLambda(boolean enabled, Function0 content,
      int changed, int changedFlags) {
    // Lambda arity is 2, for the composer and the changed int.
    super(2);
    this.enabled = enabled;
    this.content = content;
    this.changed = changed;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    Composer c = (Composer) first;
    ((Number) second).intValue();
    // Bit 0 is always forced on in the changed mask passed to render.
    int mask = this.changed | 0x00000001;
    LifecycleUtil.render(enabled, content, c, mask, changedFlags);
    return Unit.INSTANCE;
  }
}
