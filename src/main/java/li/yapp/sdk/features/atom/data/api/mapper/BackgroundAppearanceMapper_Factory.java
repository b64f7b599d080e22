package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.BackgroundAppearanceMapperHolder;

import k9.e_2;

/**
 * Stateless factory; create hands out a shared holder instance, and each get makes a new mapper.
 */
public final class BackgroundAppearanceMapper_Factory implements e_2 {
  @Override
  public BackgroundAppearanceMapper get() {
    return newInstance();
  }

  public static BackgroundAppearanceMapper_Factory create() {
    return BackgroundAppearanceMapperHolder.INSTANCE;
  }

  public static BackgroundAppearanceMapper newInstance() {
    return new BackgroundAppearanceMapper();
  }
}
