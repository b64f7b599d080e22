/*
 * Groups two Dagger modules for YLBarcodeReaderHistoryViewModel. BindsModule exposes it as a
 * ViewModel. KeyModule's provide() returns the constant true that KeyModule_ProvideFactory
 * reports.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLBarcodeReaderHistoryViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLBarcodeReaderHistoryViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
