/*
 * Holds two Hilt module shells for CustomDetailViewModel: an abstract binding of its Factory, and
 * a key module whose provide always returns true.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel;

public final class CustomDetailViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract Object bind(CustomDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
