/*
 * Flow collector whose kind decides how each emitted value updates YLMainActivity: as design
 * settings, as a tab bar failure flag, or as an error screen type.
 */
package li.yapp.sdk.core.presentation.view;


import kotlin.Unit;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

import com.google.android.material.snackbar.Snackbar;

public final class MainStateCollector implements FlowCollector {
  public final int kind;

  public final YLMainActivity activity;

  public MainStateCollector(YLMainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
  Unit unit = Unit.INSTANCE;
    // The cast in each branch must match the flow this kind was built for, or emit throws
    // ClassCastException.
    switch (kind) {
   case 0:
      activity.applyDesignSettings((ApplicationDesignSettings) value);
      return unit;
    case 1:
      if ((Boolean) value) {
        activity.showTabBarInfoFailureSnackBar();
      } else {
        // False dismisses a snackbar stored earlier, and when none is stored nothing happens.
        Snackbar snackbar = activity.tabBarInfoFailureSnackBar;
        if (snackbar != null) {
          snackbar.dismiss();
        }
      }
      return unit;
   default: {
     ErrorType type = (ErrorType) value;
     activity.showErrorScreen(type);
     return unit;
   }
    }
  }

}
