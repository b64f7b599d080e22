/*
 * Builds PriceTextBoxAppearanceMapper from a container mapper and a text mapper, both drawn from
 * providers when get runs. Its output feeds both SearchItemMapper_Factory and
 * SearchViewAppearanceMapper_Factory, so any change to its dependencies affects both chains.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PriceTextBoxAppearanceMapper_Factory implements Factory<PriceTextBoxAppearanceMapper> {
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public PriceTextBoxAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public PriceTextBoxAppearanceMapper get() {
    // The container provider is asked before the text provider. Each call returns a new mapper.
    return newInstance(containerAppearanceMapperProvider.get(), textAppearanceMapperProvider.get());
  }

  public static PriceTextBoxAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    return new PriceTextBoxAppearanceMapper_Factory(containerAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  public static PriceTextBoxAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper) {
    // Direct construction from two ready mappers. Their types differ, so swapping them does not
    // compile.
    return new PriceTextBoxAppearanceMapper(containerAppearanceMapper, textAppearanceMapper);
  }
}
