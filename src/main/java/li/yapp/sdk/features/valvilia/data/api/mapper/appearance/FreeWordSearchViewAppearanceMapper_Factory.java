/*
 * Builds FreeWordSearchViewAppearanceMapper from five smaller mappers: container, icon image, list
 * border, text and edit-text. Each is drawn from its own provider only when get runs. The
 * edit-text mapper is itself built around a text mapper, so one get can reach a text mapper by two
 * paths: directly through textAppearanceMapperProvider, and indirectly through the edit-text
 * factory. Whether those two are the same object depends on how the providers are bound. Compared
 * with the search-view mapper, this one uses list-border and edit-text mappers instead of
 * price-text-box and radio-button mappers.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FreeWordSearchViewAppearanceMapper_Factory implements Factory<FreeWordSearchViewAppearanceMapper> {
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  public final Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  /**
   * This provider's product already holds a text mapper of its own, separate from the one passed
   * in directly.
   */
  public final Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider;

  public FreeWordSearchViewAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider) {
    // The providers are only stored. No mapper exists until get runs, so the factory can be wired
    // before its dependencies are ready.
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.iconImageAppearanceMapperProvider = iconImageAppearanceMapperProvider;
    this.listBorderAppearanceMapperProvider = listBorderAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.editTextAppearanceMapperProvider = editTextAppearanceMapperProvider;
  }

  @Override
  public FreeWordSearchViewAppearanceMapper get() {
    // Arguments are evaluated left to right, so the order is container, icon, list border, text,
    // then edit-text. With an unscoped text provider, this call builds at least two text mappers:
    // one here and one inside the edit-text mapper.
    return newInstance(containerAppearanceMapperProvider.get(), iconImageAppearanceMapperProvider.get(), listBorderAppearanceMapperProvider.get(), textAppearanceMapperProvider.get(), editTextAppearanceMapperProvider.get());
  }

  public static FreeWordSearchViewAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider) {
    // A new factory is made on each call; there is no shared instance, because this one carries
    // providers.
    return new FreeWordSearchViewAppearanceMapper_Factory(containerAppearanceMapperProvider, iconImageAppearanceMapperProvider, listBorderAppearanceMapperProvider, textAppearanceMapperProvider, editTextAppearanceMapperProvider);
  }

  public static FreeWordSearchViewAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      IconImageAppearanceMapper iconImageAppearanceMapper,
      ListBorderAppearanceMapper listBorderAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper, EditTextAppearanceMapper editTextAppearanceMapper) {
    // All five parameter types differ, so a misordered argument is a compile error, not a silent
    // wrong wiring.
    return new FreeWordSearchViewAppearanceMapper(containerAppearanceMapper, iconImageAppearanceMapper, listBorderAppearanceMapper, textAppearanceMapper, editTextAppearanceMapper);
  }
}
