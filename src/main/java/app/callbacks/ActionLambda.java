package app.callbacks;

import kotlin.Unit;

import platform.ComposeHostView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.view.View;

import wrappers.FlagWrapper;

import app.reactive.Source;

/**
 * A zero-arg callback whose action depends on {@code kind}:
 * <ul>
 *   <li>{@code kind == 0} — receiver is a {@link Registration}, the flag
 *       controls its enabled state.</li>
 *   <li>{@code kind == 1} — receiver is a {@link ComposeHostView}; a
 *       {@code true} flag clears its focus, a {@code false} flag requests
 *       it.</li>
 *   <li>{@code kind == 2} — receiver is a {@link Source}; invocation returns
 *       a new {@link FlagWrapper} over the source and the flag.</li>
 *   <li>Any other kind does nothing.</li>
 * </ul>
 */
public final class ActionLambda extends Lambda implements Function0 {

  /** Action selector. */
  public final int kind;

  /** Primary target; meaning depends on {@link #kind}. */
  public final Object target;

  /** Action argument. */
  public final boolean flag;

  /**
   * @param target the primary object on which the action operates
   * @param arg the boolean argument
   * @param kind selector documented on the class
   */
  public ActionLambda(Object target, boolean arg, int kind) {
    // Lambda arity is 0 because this is invoked with no arguments.
    super(0);
    this.kind = kind;
    this.target = target;
    this.flag = arg;
  }

  /**
   * @param arg the boolean argument
   * @param target the primary object on which the action operates
   * @param kind selector documented on the class
   */
  public ActionLambda(boolean arg, Object target, int kind) {
    super(0);
    this.kind = kind;
    this.flag = arg;
    this.target = target;
  }

  /** Runs the side effect of kinds 0 and 1; other kinds do nothing. */
  public final void perform() {
    // Kind 2 has no side effect here; it only builds a value in invoke, so calling this with kind
    // 2 does nothing.
    switch (kind) {
      case 0: {
        ((Registration) target).setEnabled(flag);
        return;
      }
      case 1: {
        View view = (ComposeHostView) target;
        boolean clear = flag;
        // A true flag clears focus and a false flag requests it, so the flag reads as "clear", not
        // "focus".
        if (clear) {
          view.clearFocus();
        } else {
          view.requestFocus();
        }
        return;
      }
      default: {
        return;
      }
    }
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        perform();
        return Unit.INSTANCE;
      }
      case 1: {
        perform();
        return Unit.INSTANCE;
      }
      case 2: {
        // This is the only kind that returns something other than Unit, and each call allocates a
        // new wrapper.
        return new FlagWrapper((Source) target, flag);
      }
      default: {
        // Unknown kinds still return Unit, so callers always get a non-null result.
        perform();
        return Unit.INSTANCE;
      }
    }
  }
}
