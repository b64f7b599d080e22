/*
 * Supplies HorizontalBItemMapper objects for dependency injection; the mapper needs no arguments,
 * so each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.HorizontalBItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class HorizontalBItemMapper_Factory implements Factory<HorizontalBItemMapper> {
  @Override
  public HorizontalBItemMapper get() {
    return newInstance();
  }

  public static HorizontalBItemMapper_Factory create() {
    // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
    // here.
    return HorizontalBItemMapperFactoryHolder.INSTANCE;
  }

  public static HorizontalBItemMapper newInstance() {
    return new HorizontalBItemMapper();
  }
}
