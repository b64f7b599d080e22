package li.yapp.sdk.features.news.presentation.view;

/**
 * Implemented by the component that injects YLPrSearchActivity.
 */
public interface YLPrSearchActivity_GeneratedInjector {
  void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity);
}
