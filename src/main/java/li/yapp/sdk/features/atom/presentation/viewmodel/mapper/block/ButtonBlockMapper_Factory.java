/*
 * Supplies ButtonBlockMapper instances through Dagger's Factory interface; the mapper needs no
 * dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import blockmapper.ButtonBlockMapperFactoryHolder;

import dagger.internal.Factory;

public final class ButtonBlockMapper_Factory implements Factory {
  @Override
  public ButtonBlockMapper get() {
    return newInstance();
  }

  /**
   * Returns the instance stored in ButtonBlockMapperFactoryHolder instead of building a new
   * factory, while each get still constructs a fresh mapper.
   */
  public static ButtonBlockMapper_Factory create() {
    return ButtonBlockMapperFactoryHolder.INSTANCE;
  }

  public static ButtonBlockMapper newInstance() {
    return new ButtonBlockMapper();
  }
}
