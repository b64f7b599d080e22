/*
 * Supplies YLGeoFenceManager objects, which take no dependencies. create returns one shared
 * factory held in a nested class, while get makes a new manager on each call.
 */
package li.yapp.sdk.config;

import dagger.internal.Factory;

public final class YLGeoFenceManager_Factory implements Factory {
  @Override
  public YLGeoFenceManager get() {
    return newInstance();
  }

  public static YLGeoFenceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YLGeoFenceManager newInstance() {
    return new YLGeoFenceManager();
  }

  private static final class InstanceHolder {
    static final YLGeoFenceManager_Factory INSTANCE = new YLGeoFenceManager_Factory();
  }
}
