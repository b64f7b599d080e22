/*
 * Supplies a HealthCareDataSource to Dagger by calling a HealthCareModule method with a Context
 * from the injected provider. get reads the context on each call and passes it, with the module,
 * to the static provideHealthCareDataSource, which rejects a null result.
 */
package li.yapp.sdk.features.healthcare.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;

public final class HealthCareModule_ProvideHealthCareDataSourceFactory implements Factory<HealthCareDataSource> {
  /**
   * The module instance is kept and reused for every get; only the Context is fetched on each
   * call.
   */
  public final HealthCareModule module;

  public final Provider<Context> contextProvider;

  public HealthCareModule_ProvideHealthCareDataSourceFactory(HealthCareModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthCareDataSource get() {
    return provideHealthCareDataSource(module, contextProvider.get());
  }

  public static HealthCareModule_ProvideHealthCareDataSourceFactory create(HealthCareModule module,
      Provider<Context> contextProvider) {
    return new HealthCareModule_ProvideHealthCareDataSourceFactory(module, contextProvider);
  }

  public static HealthCareDataSource provideHealthCareDataSource(HealthCareModule instance,
      Context context) {
    HealthCareDataSource dataSource = instance.provideHealthCareDataSource(context);
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so a null data source never reaches the use case.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
