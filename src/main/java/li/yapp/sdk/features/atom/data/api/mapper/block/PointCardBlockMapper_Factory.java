/*
 * Supplies a PointCardBlockMapper, which needs more than the other single-block mappers here.
 * Besides the LayoutAppearanceMapper and ActionMapper shared with the button factories, it takes a
 * Gson instance, an Android CookieManager and an AtomDataRemoteDataSource. The five providers are
 * stored by the constructor or create and resolved on each get(). newInstance passes them to the
 * mapper in the order gson, cookie manager, layout appearance, action, remote data source.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import android.webkit.CookieManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

/**
 * Holds one raw provider for each mapper dependency, and the field order matches the argument
 * order of newInstance.
 */
public final class PointCardBlockMapper_Factory implements Factory {
  public final Provider gsonProvider;

  public final Provider cookieManagerProvider;

  public final Provider layoutAppearanceMapperProvider;

  public final Provider actionMapperProvider;

  public final Provider atomDataRemoteDataSourceProvider;

  /**
   * Every argument is a raw Provider, so the compiler does not check that each one lands in the
   * right slot. The casts in get() are the first point where a wrong type is noticed.
   */
  public PointCardBlockMapper_Factory(Provider gsonProvider,
      Provider cookieManagerProvider,
      Provider layoutAppearanceMapperProvider,
      Provider actionMapperProvider,
      Provider atomDataRemoteDataSourceProvider) {
    this.gsonProvider = gsonProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.atomDataRemoteDataSourceProvider = atomDataRemoteDataSourceProvider;
  }

  @Override
  public PointCardBlockMapper get() {
    // Every get() pulls all five dependencies, including the CookieManager and the remote data
    // source, so a failure in any provider stops construction of the mapper. The first argument is
    // cast to the Gson type Gson.
    return newInstance((Gson) gsonProvider.get(), (CookieManager) cookieManagerProvider.get(), (LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ActionMapper) actionMapperProvider.get(), (AtomDataRemoteDataSource) atomDataRemoteDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the five providers in the same order.
   */
  public static PointCardBlockMapper_Factory create(Provider gsonProvider,
      Provider cookieManagerProvider,
      Provider layoutAppearanceMapperProvider,
      Provider actionMapperProvider,
      Provider atomDataRemoteDataSourceProvider) {
    return new PointCardBlockMapper_Factory(gsonProvider, cookieManagerProvider, layoutAppearanceMapperProvider, actionMapperProvider, atomDataRemoteDataSourceProvider);
  }

  /**
   * Direct path for callers that already hold all five dependencies; no provider is consulted and
   * no cast is made.
   */
  public static PointCardBlockMapper newInstance(Gson gson, CookieManager cookieManager,
      LayoutAppearanceMapper layoutAppearanceMapper, ActionMapper actionMapper,
      AtomDataRemoteDataSource atomDataRemoteDataSource) {
    return new PointCardBlockMapper(gson, cookieManager, layoutAppearanceMapper, actionMapper, atomDataRemoteDataSource);
  }
}
