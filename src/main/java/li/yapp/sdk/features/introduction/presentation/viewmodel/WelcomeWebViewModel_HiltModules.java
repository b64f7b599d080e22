/*
 * Holds WelcomeWebViewModel's Hilt modules: BindsModule binds it as a ViewModel and
 * KeyModule.provide() always returns true.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WelcomeWebViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(WelcomeWebViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
