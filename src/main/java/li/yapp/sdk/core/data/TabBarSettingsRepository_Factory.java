/*
 * Dagger factory for TabBarSettingsRepository, built from a lazily fetched data store, a
 * CoroutineScope and a CoroutineDispatcher. get draws the scope and dispatcher from their
 * providers at once, but only wraps the data store, so it is not fetched until the repository
 * first asks the Lazy for it.
 */
package li.yapp.sdk.core.data;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.Objects;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TabBarSettingsRepository_Factory implements Factory {
  public final javax.inject.Provider dataStoreProvider;

  public final javax.inject.Provider scopeProvider;

  public final javax.inject.Provider serializerProvider;

  public TabBarSettingsRepository_Factory(javax.inject.Provider dataStoreProvider,
      javax.inject.Provider scopeProvider, javax.inject.Provider serializerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.scopeProvider = scopeProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public TabBarSettingsRepository get() {
    // Fails fast with NullPointerException if the data store provider was never set.
    Objects.requireNonNull(dataStoreProvider);
    // DoubleCheck.lazy needs a dagger Provider, so the javax provider is adapted first. The
    // resulting Lazy caches the first value it fetches.
    Provider wrapped = Providers.asDaggerProvider(dataStoreProvider);
    // Reuse the provider when it is already lazy, otherwise wrap it in a lazy holder.
    return newInstance(DoubleCheck.lazy(wrapped),
        (CoroutineScope) scopeProvider.get(), (CoroutineDispatcher) serializerProvider.get());
  }

  public static TabBarSettingsRepository_Factory create(
      javax.inject.Provider dataStoreProvider, javax.inject.Provider scopeProvider,
      javax.inject.Provider serializerProvider) {
    return new TabBarSettingsRepository_Factory(dataStoreProvider, scopeProvider, serializerProvider);
  }

  public static TabBarSettingsRepository newInstance(Lazy dataStore,
      CoroutineScope scope, CoroutineDispatcher serializer) {
    return new TabBarSettingsRepository(dataStore, scope, serializer);
  }
}
