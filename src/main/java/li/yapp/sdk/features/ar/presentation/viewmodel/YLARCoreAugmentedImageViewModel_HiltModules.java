/*
 * Groups two Hilt module classes for the AR image view model: one returns a constant true, the
 * other binds its Factory.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

public final class YLARCoreAugmentedImageViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    public abstract Object bind(YLARCoreAugmentedImageViewModel.Factory factory);
  }
}
