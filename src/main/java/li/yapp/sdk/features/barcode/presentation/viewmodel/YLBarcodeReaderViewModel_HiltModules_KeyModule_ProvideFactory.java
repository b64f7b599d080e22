/*
 * Boolean key factory for YLBarcodeReaderViewModel. get() and provide() return
 * KeyModule.provide(), which is always true. create() returns the single instance stored in
 * BarcodeReaderViewModelHolder.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import app.barcode.hilt.BarcodeReaderViewModelHolder;

import dagger.internal.Factory;

public final class YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BarcodeReaderViewModelHolder.factory;
  }

  public static boolean provide() {
    return YLBarcodeReaderViewModel_HiltModules.KeyModule.provide();
  }
}
