/*
 * Supplies the YLDefaultManager for injection, built by ApplicationModule from a Context taken
 * from the held provider. get() resolves the Context and passes it to the static
 * provideYLDefaultManager, which calls the module and rejects a null manager.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.config.YLDefaultManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideYLDefaultManagerFactory implements Factory<YLDefaultManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLDefaultManager get() {
    // The provider and the module are both consulted on every call, so no single manager is reused
    // by this class.
    return provideYLDefaultManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // create only records the references, and no manager is built until get() runs.
    return new ApplicationModule_ProvideYLDefaultManagerFactory(module, contextProvider);
  }

  public static YLDefaultManager provideYLDefaultManager(ApplicationModule instance,
      Context context) {
    YLDefaultManager manager = instance.provideYLDefaultManager(context);
    // A null manager throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
