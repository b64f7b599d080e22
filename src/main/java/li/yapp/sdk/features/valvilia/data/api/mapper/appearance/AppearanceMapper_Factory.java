/*
 * Builds AppearanceMapper, which brings together four view-level mappers: list view, detail view,
 * search view and free-word search view. Three of these come from factories that depend on smaller
 * mappers such as container, icon image and text. The detail-view one comes from a factory with no
 * dependencies. The resulting AppearanceMapper is what YLValviLiaRepository_Factory hands to the
 * repository, so one get here can trigger a deep chain of provider calls.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppearanceMapper_Factory implements Factory<AppearanceMapper> {
  /**
   * Its mapper needs container, icon image, text, edit-text and thumbnail mappers. It is the only
   * one of the four that needs a thumbnail mapper.
   */
  public final Provider<ListViewAppearanceMapper> listViewAppearanceMapperProvider;

  /**
   * Its factory takes no providers, so this is the cheapest of the four dependencies to satisfy.
   */
  public final Provider<DetailViewAppearanceMapper> detailViewAppearanceMapperProvider;

  public final Provider<SearchViewAppearanceMapper> searchViewAppearanceMapperProvider;

  public final Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider;

  public AppearanceMapper_Factory(Provider<ListViewAppearanceMapper> listViewAppearanceMapperProvider,
      Provider<DetailViewAppearanceMapper> detailViewAppearanceMapperProvider,
      Provider<SearchViewAppearanceMapper> searchViewAppearanceMapperProvider,
      Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider) {
    // The providers are only stored. Building any of the four view mappers is deferred to get.
    this.listViewAppearanceMapperProvider = listViewAppearanceMapperProvider;
    this.detailViewAppearanceMapperProvider = detailViewAppearanceMapperProvider;
    this.searchViewAppearanceMapperProvider = searchViewAppearanceMapperProvider;
    this.freeWordSearchViewAppearanceMapperProvider = freeWordSearchViewAppearanceMapperProvider;
  }

  @Override
  public AppearanceMapper get() {
    // Providers are asked in the order list, detail, search, free-word search. Each call produces
    // a new AppearanceMapper; whether the nested mappers are shared depends on how their providers
    // are bound.
    return newInstance(listViewAppearanceMapperProvider.get(), detailViewAppearanceMapperProvider.get(), searchViewAppearanceMapperProvider.get(), freeWordSearchViewAppearanceMapperProvider.get());
  }

  public static AppearanceMapper_Factory create(
      Provider<ListViewAppearanceMapper> listViewAppearanceMapperProvider,
      Provider<DetailViewAppearanceMapper> detailViewAppearanceMapperProvider,
      Provider<SearchViewAppearanceMapper> searchViewAppearanceMapperProvider,
      Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider) {
    return new AppearanceMapper_Factory(listViewAppearanceMapperProvider, detailViewAppearanceMapperProvider, searchViewAppearanceMapperProvider, freeWordSearchViewAppearanceMapperProvider);
  }

  public static AppearanceMapper newInstance(
      ListViewAppearanceMapper listViewAppearanceMapper,
      DetailViewAppearanceMapper detailViewAppearanceMapper,
      SearchViewAppearanceMapper searchViewAppearanceMapper,
      FreeWordSearchViewAppearanceMapper freeWordSearchViewAppearanceMapper) {
    // All four parameters have different types, so the compiler rejects any reordering that does
    // not match the AppearanceMapper constructor.
    return new AppearanceMapper(listViewAppearanceMapper, detailViewAppearanceMapper, searchViewAppearanceMapper, freeWordSearchViewAppearanceMapper);
  }
}
