package li.yapp.sdk.features.shop.presentation.view;

/**
 * The component casts to this type in inject() and fills the fragment's fields once.
 */
public interface YLShopMapFragment_GeneratedInjector {
  void injectYLShopMapFragment(YLShopMapFragment fragment);
}
