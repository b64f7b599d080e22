/*
 * Provides YLAdIDManager objects through Dagger with no dependencies. One shared factory is held
 * by InstanceHolder, while each get or newInstance call builds a new manager.
 */
package li.yapp.sdk.model;

import dagger.internal.Factory;

public final class YLAdIDManager_Factory implements Factory<YLAdIDManager> {
  @Override
  public YLAdIDManager get() {
    return newInstance();
  }

  public static YLAdIDManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static YLAdIDManager newInstance() {
    return new YLAdIDManager();
  }

  public static final class InstanceHolder {
    private static final YLAdIDManager_Factory INSTANCE = new YLAdIDManager_Factory();

    private InstanceHolder() {
    }

    public static YLAdIDManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
