package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component that injects YLValviLiaCategoryFragment.
 */
public interface YLValviLiaCategoryFragment_GeneratedInjector {
  void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment yLValviLiaCategoryFragment);
}
