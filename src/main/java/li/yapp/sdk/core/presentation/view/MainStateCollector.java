package li.yapp.sdk.core.presentation.view;

import androidx.compose.ui.platform.ComposeView;

import base.Unit;

import composition.ComposableLambda;

import coroutines.Continuation;

import flows.FlowCollector;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.databinding.ActivityMainBinding;

import snackbar.Snackbar;

/**
 * A single collector class serves three flows; kind chooses how the emitted value is cast and
 * handled.
 */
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
    switch (kind) {
   case 0:
      YLMainActivity.access$applyDesignSettings(activity, (ApplicationDesignSettings) value);
      return unit;
    case 1:
      // true shows the tab bar failure snackbar, and false dismisses a snackbar already showing,
      // if there is one.
      if ((Boolean) value) {
        YLMainActivity.access$showTabBarInfoFailureSnackBar(activity);
      } else {
        Snackbar snackbar = activity.tabBarInfoFailureSnackBar;
        if (snackbar != null) {
          // The argument 3 is passed on to the snackbar's dismiss handling.
          snackbar.dispatchDismiss(3);
        }
      }
      return unit;
   // Any kind other than 0 or 1 treats the value as an ErrorType and rebuilds the error screen
   // content every time.
   default: {
     ErrorType type = (ErrorType) value;
     ActivityMainBinding binding = activity.binding;
     ComposeView errorScreen = binding.errorScreen;
     ErrorScreenContent content = new ErrorScreenContent(type, activity);
     errorScreen.setContent(new ComposableLambda(content, true, 455227018));
     return unit;
   }
    }
  }

}
