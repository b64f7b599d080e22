/*
 * Holds the module types for the notification view model: KeyModule supplies a constant true, and
 * BindsModule declares the view model bound as a ViewModel.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLNotificationViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(YLNotificationViewModel vm);
  }
}
