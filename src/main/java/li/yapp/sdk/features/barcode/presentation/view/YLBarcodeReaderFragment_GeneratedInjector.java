/*
 * Hilt_YLBarcodeReaderFragment casts its component to this type to inject YLBarcodeReaderFragment.
 */
package li.yapp.sdk.features.barcode.presentation.view;

public interface YLBarcodeReaderFragment_GeneratedInjector {
  void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment);
}
