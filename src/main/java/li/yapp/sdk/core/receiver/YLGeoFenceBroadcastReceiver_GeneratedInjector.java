package li.yapp.sdk.core.receiver;

/**
 * Injection entry point for YLGeoFenceBroadcastReceiver; the application component implements
 * this method.
 */
public interface YLGeoFenceBroadcastReceiver_GeneratedInjector {
  void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver yLGeoFenceBroadcastReceiver);
}
