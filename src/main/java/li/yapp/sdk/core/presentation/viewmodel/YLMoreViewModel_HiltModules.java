package li.yapp.sdk.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * This module is declaring how to create an instance of
 *     YLMoreViewModel. It provides YLMoreViewModel as
 *     an implementation of the following:
 *     * androidx.lifecycle.ViewModel
 */
public final class YLMoreViewModel_HiltModules {
  /**
   * Its provide() always returns true and only marks YLMoreViewModel as present.
   */
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract binding that exposes YLMoreViewModel as an androidx ViewModel; it has no body to run.
   */
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLMoreViewModel vm);
  }
}
