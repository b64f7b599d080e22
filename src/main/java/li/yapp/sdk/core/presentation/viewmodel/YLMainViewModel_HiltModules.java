package li.yapp.sdk.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * This module is declaring how to create an instance of
 *     YLMainViewModel. It provides YLMainViewModel as
 *     an implementation of the following:
 *     * androidx.lifecycle.ViewModel
 */
public final class YLMainViewModel_HiltModules {
  /**
   * Its provide() always returns true and only marks YLMainViewModel as present.
   */
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract binding that exposes YLMainViewModel as an androidx ViewModel; it has no body to run.
   */
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLMainViewModel vm);
  }
}
