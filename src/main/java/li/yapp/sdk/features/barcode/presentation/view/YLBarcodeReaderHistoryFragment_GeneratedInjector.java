package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Implemented by the component that injects YLBarcodeReaderHistoryFragment.
 */
public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
  void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment);
}
