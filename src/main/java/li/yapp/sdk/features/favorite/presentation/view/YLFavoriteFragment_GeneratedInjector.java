package li.yapp.sdk.features.favorite.presentation.view;

/**
 * Implemented by the component that injects YLFavoriteFragment.
 */
public interface YLFavoriteFragment_GeneratedInjector {
  void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment);
}
