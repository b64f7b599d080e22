/*
 * Supplies VerticalEItemMapper objects for dependency injection; the mapper takes no arguments, so
 * each get() call builds a fresh one through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.VerticalEItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class VerticalEItemMapper_Factory implements Factory<VerticalEItemMapper> {
  @Override
  public VerticalEItemMapper get() {
    return newInstance();
  }

  public static VerticalEItemMapper_Factory create() {
    // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
    // here.
    return VerticalEItemMapperFactoryHolder.INSTANCE;
  }

  public static VerticalEItemMapper newInstance() {
    return new VerticalEItemMapper();
  }
}
