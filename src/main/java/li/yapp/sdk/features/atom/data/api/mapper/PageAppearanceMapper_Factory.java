/*
 * Dagger factory for the dependency-free PageAppearanceMapper, one of the inputs of
 * LayoutAppearanceMapper_Factory. Every get constructs a new mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.PageAppearanceMapperHolder;

import dagger.internal.Factory;

public final class PageAppearanceMapper_Factory implements Factory {
  @Override
  public PageAppearanceMapper get() {
    return newInstance();
  }

  public static PageAppearanceMapper_Factory create() {
    // Returns the factory held in PageAppearanceMapperHolder.INSTANCE.
    return PageAppearanceMapperHolder.INSTANCE;
  }

  public static PageAppearanceMapper newInstance() {
    return new PageAppearanceMapper();
  }
}
