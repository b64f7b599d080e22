/*
 * Holds the two Hilt modules for WelcomeActivityViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule.provide() always returns true.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WelcomeActivityViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(WelcomeActivityViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
