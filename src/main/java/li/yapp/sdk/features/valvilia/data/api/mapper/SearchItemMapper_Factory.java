/*
 * Builds SearchItemMapper objects from Android Resources and six appearance mappers: container,
 * icon image, price text box, list border, radio button and text. Each dependency sits behind its
 * own Provider, and none is requested until get runs. Some of those mappers are in turn built by
 * other factories in this package; for example, PriceTextBoxAppearanceMapper needs a container and
 * a text mapper of its own. So a single get may fan out into several nested constructions. The
 * factory keeps no state beyond the seven provider references.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper;

import javax.inject.Provider;

import android.content.res.Resources;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;

public final class SearchItemMapper_Factory implements Factory<SearchItemMapper> {
  /**
   * Android Resources is the only dependency here that is not a mapper. It is passed straight
   * through to SearchItemMapper.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  /**
   * This provider's mapper is itself built from a container mapper and a text mapper, so asking it
   * may trigger those providers too.
   */
  public final Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider;

  public final Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;

  public final Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  /**
   * Only stores the seven providers; nothing is built, validated or null-checked here.
   */
  public SearchItemMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    // Each field is final and assigned once here, so a factory always keeps the providers it was
    // given.
    this.resourcesProvider = resourcesProvider;
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.iconImageAppearanceMapperProvider = iconImageAppearanceMapperProvider;
    this.priceTextBoxAppearanceMapperProvider = priceTextBoxAppearanceMapperProvider;
    this.listBorderAppearanceMapperProvider = listBorderAppearanceMapperProvider;
    this.radioButtonAppearanceMapperProvider = radioButtonAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public SearchItemMapper get() {
    // Providers are asked left to right in parameter order: resources first, text mapper last. A
    // null provider throws at its own get call, after every earlier provider has already been
    // asked. Every call yields a new SearchItemMapper.
    return newInstance(resourcesProvider.get(), containerAppearanceMapperProvider.get(), iconImageAppearanceMapperProvider.get(), priceTextBoxAppearanceMapperProvider.get(), listBorderAppearanceMapperProvider.get(), radioButtonAppearanceMapperProvider.get(), textAppearanceMapperProvider.get());
  }

  public static SearchItemMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    // Wraps providers in a new factory each time; unlike the no-argument factories, there is no
    // shared instance.
    return new SearchItemMapper_Factory(resourcesProvider, containerAppearanceMapperProvider, iconImageAppearanceMapperProvider, priceTextBoxAppearanceMapperProvider, listBorderAppearanceMapperProvider, radioButtonAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  public static SearchItemMapper newInstance(Resources resources,
      ContainerAppearanceMapper containerAppearanceMapper,
      IconImageAppearanceMapper iconImageAppearanceMapper,
      PriceTextBoxAppearanceMapper priceTextBoxAppearanceMapper,
      ListBorderAppearanceMapper listBorderAppearanceMapper,
      RadioButtonAppearanceMapper radioButtonAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper) {
    // The seven parameter types are all distinct, so passing arguments in the wrong order fails to
    // compile rather than silently wiring the wrong mapper.
    return new SearchItemMapper(resources, containerAppearanceMapper, iconImageAppearanceMapper, priceTextBoxAppearanceMapper, listBorderAppearanceMapper, radioButtonAppearanceMapper, textAppearanceMapper);
  }
}
