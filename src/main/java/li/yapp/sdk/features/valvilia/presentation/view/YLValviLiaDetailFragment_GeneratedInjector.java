package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component that injects YLValviLiaDetailFragment.
 */
public interface YLValviLiaDetailFragment_GeneratedInjector {
  void injectYLValviLiaDetailFragment(YLValviLiaDetailFragment yLValviLiaDetailFragment);
}
