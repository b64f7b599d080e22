package li.yapp.sdk.core.data;

import H9.a_2;

import java.util.Objects;

import k9.b_2;
import k9.e_2;
import k9.f_2;

import nb.A_2;
import nb.w_2;

/**
 * The data store is handed over lazily, so it is created only on first use instead of at
 * construction.
 */
public final class TabBarSettingsRepository_Factory implements e_2 {
  public final a_2 dataStoreProvider;

  public final a_2 scopeProvider;

  public final a_2 serializerProvider;

  public TabBarSettingsRepository_Factory(a_2 dataStoreProvider,
      a_2 scopeProvider, a_2 serializerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.scopeProvider = scopeProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public TabBarSettingsRepository get() {
    // The marker value is read but never used.
    Object marker = b_2.c;
    Objects.requireNonNull(dataStoreProvider);
    // The wrapper holds the provider; the data store is not resolved at this point.
    f_2 wrapped = new f_2(dataStoreProvider);
    // Reuse the provider when it is already lazy, otherwise wrap it in a lazy holder.
    return newInstance((Object) wrapped instanceof b9.a_2 ? (b9.a_2) (Object) wrapped : new b_2(wrapped),
        (A_2) scopeProvider.get(), (w_2) serializerProvider.get());
  }

  public static TabBarSettingsRepository_Factory create(
      a_2 dataStoreProvider, a_2 scopeProvider,
      a_2 serializerProvider) {
    return new TabBarSettingsRepository_Factory(dataStoreProvider, scopeProvider, serializerProvider);
  }

  public static TabBarSettingsRepository newInstance(b9.a_2 dataStore,
      A_2 scope, w_2 serializer) {
    return new TabBarSettingsRepository(dataStore, scope, serializer);
  }
}
