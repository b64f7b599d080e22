package app.callbacks;

import foundation.Releasable;

import platform.CompositionHandle;
import platform.CleanupHolder;

import lazy.PinnedItem;
import lazy.ItemSlot;

import runtime.DisposableEffectResult;

import window.DialogLayout;
import window.DialogWrapper;

/**
 * A disposal callback that performs one of six release actions based on the
 * {@code kind} selector.
 */
public final class DisposeAction implements DisposableEffectResult {

  /** Action selector. */
  public final int kind;

  /** Target of the action; meaning depends on {@link #kind}. */
  public final Object target;

  /**
   * @param kind selector documented on the class
   * @param target target of the action
   */
  public DisposeAction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void dispose() {
    // The default branch is treated as kind 5, so any kind outside 0 to 4 is cast to
    // DialogWrapper.
    switch (kind) {
      case 0: {
        /* kind 0 — Registration.remove() */
        ((Registration) target).remove();
        return;
      }
      case 1: {
        /* kind 1 — release the target */
        ((Releasable) target).release();
        return;
      }
      case 2: {
        /* kind 2 — clear the slot's current value */
        ((ItemSlot) target).current = null;
        return;
      }
      case 3: {
        /* kind 3 — release once per pin currently held */
        PinnedItem item = (PinnedItem) target;
        // The count is read once before the loop, so later changes to pinCount made by release do
        // not change the number of rounds. A count of 0 or less releases nothing.
        int rounds = item.pinCount.intValue();
        for (int i = 0; i < rounds; i++) {
          item.release();
        }
        return;
      }
      case 4: {
        /* kind 4 — run the cached cleanup callback */
        ((CleanupHolder) target).action.invoke();
        return;
      }
      default: {
        /* kind 5 — dismiss the dialog and dispose its layout's composition */
        DialogWrapper dialog = (DialogWrapper) target;
        // The dialog is dismissed before its composition is disposed. The composition field is
        // then cleared even when it was already null, so a second dispose does nothing to it.
        dialog.dismiss();
        DialogLayout dialogLayout = dialog.layout;
        CompositionHandle composition = dialogLayout.composition;
        if (composition != null) {
          composition.dispose();
        }
        dialogLayout.composition = null;
        // The layout is re-requested after the composition is dropped so that it remeasures
        // without that content.
        dialogLayout.requestLayout();
        return;
      }
    }
  }
}
