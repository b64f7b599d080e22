/*
 * Dagger factory for the dependency-free DisclosureIndicatorAppearanceMapper, which only the item
 * appearance mapper factory here takes as input. Every get builds a new mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.DisclosureIndicatorAppearanceMapperHolder;

import dagger.internal.Factory;

public final class DisclosureIndicatorAppearanceMapper_Factory implements Factory {
  @Override
  public DisclosureIndicatorAppearanceMapper get() {
    return newInstance();
  }

  public static DisclosureIndicatorAppearanceMapper_Factory create() {
    // Returns the factory kept in DisclosureIndicatorAppearanceMapperHolder.INSTANCE.
    return DisclosureIndicatorAppearanceMapperHolder.INSTANCE;
  }

  public static DisclosureIndicatorAppearanceMapper newInstance() {
    return new DisclosureIndicatorAppearanceMapper();
  }
}
