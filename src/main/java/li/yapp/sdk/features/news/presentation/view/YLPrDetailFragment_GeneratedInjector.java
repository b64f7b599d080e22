package li.yapp.sdk.features.news.presentation.view;

/**
 * Implemented by the component that injects YLPrDetailFragment.
 */
public interface YLPrDetailFragment_GeneratedInjector {
  void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment);
}
