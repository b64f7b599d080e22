package li.yapp.sdk.features.catalog.presentation.view;

/**
 * Implemented by the component that injects YLProductFragment.
 */
public interface YLProductFragment_GeneratedInjector {
  void injectYLProductFragment(YLProductFragment yLProductFragment);
}
