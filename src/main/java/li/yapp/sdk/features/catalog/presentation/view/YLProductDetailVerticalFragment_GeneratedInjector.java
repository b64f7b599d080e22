package li.yapp.sdk.features.catalog.presentation.view;

/**
 * Implemented by the component that injects YLProductDetailVerticalFragment.
 */
public interface YLProductDetailVerticalFragment_GeneratedInjector {
  void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment);
}
