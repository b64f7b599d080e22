/*
 * Builds ListViewAppearanceMapper from container, icon image, text, edit-text and thumbnail
 * mappers, each behind its own provider. The thumbnail mapper appears only here among the
 * view-level mappers. The edit-text mapper is itself built around a text mapper. So one get can
 * reach a text mapper both directly and through the edit-text factory; whether that is one object
 * or two depends on provider binding. Nothing is built until get runs, and the factory holds only
 * the five provider references.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListViewAppearanceMapper_Factory implements Factory<ListViewAppearanceMapper> {
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  /**
   * Its mapper wraps a text mapper of its own, so asking this provider may also trigger a
   * text-mapper provider.
   */
  public final Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider;

  /**
   * The thumbnail mapper has no dependencies. Its factory shares one instance, but each get still
   * returns a fresh mapper.
   */
  public final Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider;

  public ListViewAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider,
      Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider) {
    // Only stores the providers; no construction or null checks happen here.
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.iconImageAppearanceMapperProvider = iconImageAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.editTextAppearanceMapperProvider = editTextAppearanceMapperProvider;
    this.thumbnailImageAppearanceMapperProvider = thumbnailImageAppearanceMapperProvider;
  }

  @Override
  public ListViewAppearanceMapper get() {
    // Providers are asked in parameter order, container first and thumbnail last. A null provider
    // throws at its own get call, after the earlier providers have already been asked. Each call
    // yields a new ListViewAppearanceMapper.
    return newInstance(containerAppearanceMapperProvider.get(), iconImageAppearanceMapperProvider.get(), textAppearanceMapperProvider.get(), editTextAppearanceMapperProvider.get(), thumbnailImageAppearanceMapperProvider.get());
  }

  public static ListViewAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider,
      Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider) {
    // Returns a new factory per call; only the dependency-free factories share a singleton.
    return new ListViewAppearanceMapper_Factory(containerAppearanceMapperProvider, iconImageAppearanceMapperProvider, textAppearanceMapperProvider, editTextAppearanceMapperProvider, thumbnailImageAppearanceMapperProvider);
  }

  public static ListViewAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      IconImageAppearanceMapper iconImageAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper, EditTextAppearanceMapper editTextAppearanceMapper,
      ThumbnailImageAppearanceMapper thumbnailImageAppearanceMapper) {
    // The five parameter types are distinct, so the compiler enforces the order expected by the
    // ListViewAppearanceMapper constructor.
    return new ListViewAppearanceMapper(containerAppearanceMapper, iconImageAppearanceMapper, textAppearanceMapper, editTextAppearanceMapper, thumbnailImageAppearanceMapper);
  }
}
