package li.yapp.sdk.features.point2.presentation.view;

/**
 * Implemented by the component that injects YLPointCardFullScreenActivity.
 */
public interface YLPointCardFullScreenActivity_GeneratedInjector {
  void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity yLPointCardFullScreenActivity);
}
