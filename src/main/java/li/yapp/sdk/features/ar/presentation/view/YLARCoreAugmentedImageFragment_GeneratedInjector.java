package li.yapp.sdk.features.ar.presentation.view;

/**
 * Implemented by the component that injects YLARCoreAugmentedImageFragment.
 */
public interface YLARCoreAugmentedImageFragment_GeneratedInjector {
  void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment);
}
