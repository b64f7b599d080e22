/*
 * Supplies VideoBlockMapper instances, which need no dependencies. create returns the factory in
 * VideoBlockMapperFactoryHolder.INSTANCE, while each get constructs a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import blockmapper.VideoBlockMapperFactoryHolder;

import dagger.internal.Factory;

public final class VideoBlockMapper_Factory implements Factory {
  @Override
  public VideoBlockMapper get() {
    return newInstance();
  }

  public static VideoBlockMapper_Factory create() {
    return VideoBlockMapperFactoryHolder.INSTANCE;
  }

  public static VideoBlockMapper newInstance() {
    return new VideoBlockMapper();
  }
}
