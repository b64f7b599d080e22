/*
 * Supplies VideoAItemMapper objects for dependency injection; each get() call builds a fresh
 * argument-free mapper through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.VideoAItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class VideoAItemMapper_Factory implements Factory<VideoAItemMapper> {
  @Override
  public VideoAItemMapper get() {
    return newInstance();
  }

  public static VideoAItemMapper_Factory create() {
    // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
    // here.
    return VideoAItemMapperFactoryHolder.INSTANCE;
  }

  public static VideoAItemMapper newInstance() {
    return new VideoAItemMapper();
  }
}
