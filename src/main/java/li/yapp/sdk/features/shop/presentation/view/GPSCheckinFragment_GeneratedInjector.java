package li.yapp.sdk.features.shop.presentation.view;

/**
 * The component casts to this type in inject() and fills the fragment's fields once.
 */
public interface GPSCheckinFragment_GeneratedInjector {
  void injectGPSCheckinFragment(GPSCheckinFragment fragment);
}
