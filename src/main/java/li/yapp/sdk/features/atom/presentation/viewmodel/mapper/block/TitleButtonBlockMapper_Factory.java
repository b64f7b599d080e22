/*
 * Produces TitleButtonBlockMapper instances through Dagger's Factory interface without needing any
 * dependencies.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import blockmapper.TitleButtonBlockMapperFactoryHolder;

import dagger.internal.Factory;

public final class TitleButtonBlockMapper_Factory implements Factory {
  @Override
  public TitleButtonBlockMapper get() {
    return newInstance();
  }

  /**
   * Shares the factory stored in TitleButtonBlockMapperFactoryHolder rather than allocating one
   * per call.
   */
  public static TitleButtonBlockMapper_Factory create() {
    return TitleButtonBlockMapperFactoryHolder.INSTANCE;
  }

  public static TitleButtonBlockMapper newInstance() {
    return new TitleButtonBlockMapper();
  }
}
