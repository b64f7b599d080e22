/*
 * Declares the binding and key modules for HomeViewModel, where KeyModule.provide always returns
 * true.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

public final class HomeViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract Object bind(HomeViewModel.Factory factory);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
