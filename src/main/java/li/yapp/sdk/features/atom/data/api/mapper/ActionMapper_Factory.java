/*
 * Dagger factory for the dependency-free ActionMapper; every get constructs a new mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.ActionMapperHolder;

import dagger.internal.Factory;

public final class ActionMapper_Factory implements Factory {
  @Override
  public ActionMapper get() {
    return newInstance();
  }

  /**
   * Hands back the factory held in ActionMapperHolder.INSTANCE rather than a new one.
   */
  public static ActionMapper_Factory create() {
    return ActionMapperHolder.INSTANCE;
  }

  public static ActionMapper newInstance() {
    return new ActionMapper();
  }
}
