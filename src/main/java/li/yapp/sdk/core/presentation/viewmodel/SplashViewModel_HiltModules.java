package li.yapp.sdk.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * This module is declaring how to create an instance of
 *     SplashViewModel. It provides SplashViewModel as
 *     an implementation of the following:
 *     * androidx.lifecycle.ViewModel
 */
public final class SplashViewModel_HiltModules {
  /**
   * Its provide() always returns true and only marks SplashViewModel as present.
   */
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract binding that exposes SplashViewModel as an androidx ViewModel; it has no body to run.
   */
  public abstract static class BindsModule {
    public abstract ViewModel binds(SplashViewModel vm);
  }
}
