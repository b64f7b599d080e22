package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component that injects YLValviLiaFreeWordSearchFragment.
 */
public interface YLValviLiaFreeWordSearchFragment_GeneratedInjector {
  void injectYLValviLiaFreeWordSearchFragment(YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment);
}
