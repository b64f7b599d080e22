/*
 * Dagger factory for the dependency-free ImageAppearanceMapper, an input of the block and item
 * appearance mapper factories. Each get makes a new mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.ImageAppearanceMapperHolder;

import dagger.internal.Factory;

public final class ImageAppearanceMapper_Factory implements Factory {
  @Override
  public ImageAppearanceMapper get() {
    return newInstance();
  }

  public static ImageAppearanceMapper_Factory create() {
    // Returns the factory in ImageAppearanceMapperHolder.INSTANCE.
    return ImageAppearanceMapperHolder.INSTANCE;
  }

  public static ImageAppearanceMapper newInstance() {
    return new ImageAppearanceMapper();
  }
}
