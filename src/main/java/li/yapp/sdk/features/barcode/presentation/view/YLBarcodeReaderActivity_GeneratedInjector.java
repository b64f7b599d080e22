package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Implemented by the component that injects YLBarcodeReaderActivity.
 */
public interface YLBarcodeReaderActivity_GeneratedInjector {
  void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity);
}
