package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component that injects YLValviLiaSearchFragment.
 */
public interface YLValviLiaSearchFragment_GeneratedInjector {
  void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment yLValviLiaSearchFragment);
}
