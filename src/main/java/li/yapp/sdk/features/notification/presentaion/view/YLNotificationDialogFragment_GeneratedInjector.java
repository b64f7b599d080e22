package li.yapp.sdk.features.notification.presentaion.view;

/**
 * The fragment component is cast to this type to inject YLNotificationDialogFragment.
 */
public interface YLNotificationDialogFragment_GeneratedInjector {
  void injectYLNotificationDialogFragment(YLNotificationDialogFragment fragment);
}
