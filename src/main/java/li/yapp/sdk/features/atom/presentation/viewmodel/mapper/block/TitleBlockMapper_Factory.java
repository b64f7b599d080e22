/*
 * Supplies TitleBlockMapper instances, which need no dependencies. create returns the factory held
 * in TitleBlockMapperFactoryHolder.INSTANCE, and every get builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import blockmapper.TitleBlockMapperFactoryHolder;

import dagger.internal.Factory;

public final class TitleBlockMapper_Factory implements Factory {
  @Override
  public TitleBlockMapper get() {
    return newInstance();
  }

  public static TitleBlockMapper_Factory create() {
    return TitleBlockMapperFactoryHolder.INSTANCE;
  }

  public static TitleBlockMapper newInstance() {
    return new TitleBlockMapper();
  }
}
