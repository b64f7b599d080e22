package li.yapp.sdk.core.presentation.view;

import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

/**
 * kind chooses the variant; every value, including unknown ones, lands in one branch.
 */
public final class ConsumingTouchListener implements View.OnTouchListener {
  public final int kind;

  /**
   * 0 and 1 are used with YLMainActivity; any other value is used with YLValviLiaListFragment.
   */
  public ConsumingTouchListener(int kind){
    this.kind = kind;
  }

  // Every variant consumes the touch so it does not reach the views below.
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (kind) {
    case 0: {
      YLMainActivity.Companion companion = YLMainActivity.Companion;
      return true;
    }
    case 1: {
      YLMainActivity.Companion companion = YLMainActivity.Companion;
      return true;
    }
    default: {
      YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
      return true;
    }
    }
  }
  
 }
