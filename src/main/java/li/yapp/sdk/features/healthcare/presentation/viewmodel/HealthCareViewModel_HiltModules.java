/*
 * Groups two modules for HealthCareViewModel: BindsModule binds its Factory as an Object, and
 * KeyModule supplies a constant true.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel;

public final class HealthCareViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract Object bind(HealthCareViewModel.Factory factory);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
