package li.yapp.sdk.features.notification.presentaion.view;

/**
 * The fragment component is cast to this type to inject YLNotificationFragment.
 */
public interface YLNotificationFragment_GeneratedInjector {
  void injectYLNotificationFragment(YLNotificationFragment fragment);
}
