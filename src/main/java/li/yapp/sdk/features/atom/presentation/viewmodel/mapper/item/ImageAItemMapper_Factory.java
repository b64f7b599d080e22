/*
 * Supplies ImageAItemMapper objects for dependency injection; each get() call builds a fresh
 * argument-free mapper through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import app.mapper.ImageAItemMapperFactoryHolder;

import dagger.internal.Factory;

public final class ImageAItemMapper_Factory implements Factory<ImageAItemMapper> {
  @Override
  public ImageAItemMapper get() {
    return newInstance();
  }

  public static ImageAItemMapper_Factory create() {
    // Returns the factory held in the holder's INSTANCE field instead of allocating a new one
    // here.
    return ImageAItemMapperFactoryHolder.INSTANCE;
  }

  public static ImageAItemMapper newInstance() {
    return new ImageAItemMapper();
  }
}
