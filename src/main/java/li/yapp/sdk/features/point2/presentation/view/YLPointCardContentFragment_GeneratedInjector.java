package li.yapp.sdk.features.point2.presentation.view;

/**
 * Implemented by the component that injects YLPointCardContentFragment.
 */
public interface YLPointCardContentFragment_GeneratedInjector {
  void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment);
}
