/*
 * Supplies YLBarcodeReaderViewModel objects to Dagger, each built from the Application obtained
 * through the stored provider. create wraps that provider, and get() resolves it and calls
 * newInstance. newInstance constructs the ViewModel directly from a given Application.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class YLBarcodeReaderViewModel_Factory implements Factory<YLBarcodeReaderViewModel> {
  public final Provider<Application> applicationProvider;

  public YLBarcodeReaderViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLBarcodeReaderViewModel get() {
    // A new ViewModel is constructed per call.
    return newInstance(applicationProvider.get());
  }

  public static YLBarcodeReaderViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new YLBarcodeReaderViewModel_Factory(applicationProvider);
  }

  public static YLBarcodeReaderViewModel newInstance(Application application) {
    return new YLBarcodeReaderViewModel(application);
  }
}
