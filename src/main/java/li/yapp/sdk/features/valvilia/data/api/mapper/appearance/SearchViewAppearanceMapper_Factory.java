/*
 * Builds SearchViewAppearanceMapper from container, icon image, price-text-box, radio-button and
 * text mappers, each taken from its own provider only when get runs. The price-text-box mapper
 * itself wraps a container mapper and a text mapper. So one get can reach both of those types
 * twice: directly, and through the price-text-box factory. Whether the copies are shared depends
 * on provider binding. The factory stores nothing but the five providers.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchViewAppearanceMapper_Factory implements Factory<SearchViewAppearanceMapper> {
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  /**
   * Asking this provider may in turn ask container and text providers, because that mapper is
   * built from both.
   */
  public final Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider;

  /**
   * The radio-button mapper has no dependencies, so this provider never fans out further.
   */
  public final Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public SearchViewAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    // Only stores references; construction of every mapper is deferred to get.
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.iconImageAppearanceMapperProvider = iconImageAppearanceMapperProvider;
    this.priceTextBoxAppearanceMapperProvider = priceTextBoxAppearanceMapperProvider;
    this.radioButtonAppearanceMapperProvider = radioButtonAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public SearchViewAppearanceMapper get() {
    // Arguments are evaluated left to right, so the order is container, icon, price text box,
    // radio button, then text. Each call yields a new SearchViewAppearanceMapper.
    return newInstance(containerAppearanceMapperProvider.get(), iconImageAppearanceMapperProvider.get(), priceTextBoxAppearanceMapperProvider.get(), radioButtonAppearanceMapperProvider.get(), textAppearanceMapperProvider.get());
  }

  public static SearchViewAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    // Creates a new factory on every call; there is no shared instance, because this one holds
    // providers.
    return new SearchViewAppearanceMapper_Factory(containerAppearanceMapperProvider, iconImageAppearanceMapperProvider, priceTextBoxAppearanceMapperProvider, radioButtonAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  public static SearchViewAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      IconImageAppearanceMapper iconImageAppearanceMapper,
      PriceTextBoxAppearanceMapper priceTextBoxAppearanceMapper,
      RadioButtonAppearanceMapper radioButtonAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper) {
    // Every parameter has its own type, so the compiler rejects any ordering that differs from the
    // SearchViewAppearanceMapper constructor.
    return new SearchViewAppearanceMapper(containerAppearanceMapper, iconImageAppearanceMapper, priceTextBoxAppearanceMapper, radioButtonAppearanceMapper, textAppearanceMapper);
  }
}
