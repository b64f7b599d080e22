/*
 * Dagger factory for the dependency-free AccessoryMapper; each get builds a new mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.AccessoryMapperHolder;

import dagger.internal.Factory;

public final class AccessoryMapper_Factory implements Factory {
  @Override
  public AccessoryMapper get() {
    return newInstance();
  }

  /**
   * Returns the factory kept in AccessoryMapperHolder.INSTANCE instead of constructing one.
   */
  public static AccessoryMapper_Factory create() {
    return AccessoryMapperHolder.INSTANCE;
  }

  public static AccessoryMapper newInstance() {
    return new AccessoryMapper();
  }
}
