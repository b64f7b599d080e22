/*
 * Holds Dagger modules for YLBarcodeReaderViewModel. BindsModule maps it to ViewModel, and
 * KeyModule.provide() always returns true.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLBarcodeReaderViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLBarcodeReaderViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
