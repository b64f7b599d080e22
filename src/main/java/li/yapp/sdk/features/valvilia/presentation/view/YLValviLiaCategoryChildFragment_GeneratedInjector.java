package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component that injects YLValviLiaCategoryChildFragment.
 */
public interface YLValviLiaCategoryChildFragment_GeneratedInjector {
  void injectYLValviLiaCategoryChildFragment(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment);
}
