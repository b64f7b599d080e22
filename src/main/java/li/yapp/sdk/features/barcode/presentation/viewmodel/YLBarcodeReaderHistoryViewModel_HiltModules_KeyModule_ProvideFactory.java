/*
 * Dagger factory for the Boolean key of YLBarcodeReaderHistoryViewModel. get() and provide() both
 * return KeyModule.provide(), which is always true. create() hands back the shared instance held
 * in BarcodeReaderHistoryViewModelHolder instead of building a new one.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import app.barcode.hilt.BarcodeReaderHistoryViewModelHolder;

import dagger.internal.Factory;

public final class YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BarcodeReaderHistoryViewModelHolder.factory;
  }

  public static boolean provide() {
    return YLBarcodeReaderHistoryViewModel_HiltModules.KeyModule.provide();
  }
}
