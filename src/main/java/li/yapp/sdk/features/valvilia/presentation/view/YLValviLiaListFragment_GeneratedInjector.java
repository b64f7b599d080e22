package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component that injects YLValviLiaListFragment.
 */
public interface YLValviLiaListFragment_GeneratedInjector {
  void injectYLValviLiaListFragment(YLValviLiaListFragment yLValviLiaListFragment);
}
