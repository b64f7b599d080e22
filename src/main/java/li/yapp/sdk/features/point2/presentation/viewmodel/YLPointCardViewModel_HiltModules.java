/*
 * Declares the Hilt module pair for YLPointCardViewModel. The abstract binding exposes its Factory
 * as an Object, and the key module's provide always returns true.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

public final class YLPointCardViewModel_HiltModules {

  public abstract static class BindsModule {

    public abstract Object bind(YLPointCardViewModel.Factory factory);
  }

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
