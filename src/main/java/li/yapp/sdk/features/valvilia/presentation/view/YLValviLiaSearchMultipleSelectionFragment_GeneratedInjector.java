package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component that injects YLValviLiaSearchMultipleSelectionFragment.
 */
public interface YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector {
  void injectYLValviLiaSearchMultipleSelectionFragment(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment);
}
