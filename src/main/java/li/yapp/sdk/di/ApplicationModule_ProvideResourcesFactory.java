/*
 * Provides Android Resources for injection by passing a Context from the held provider to
 * ApplicationModule. get() resolves the Context each time and forwards it to the static
 * provideResources, which calls the module and requires a non-null result.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Because the Context is fetched on each call, the returned Resources follow whichever Context
    // the provider currently returns.
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ApplicationModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    // A null Resources object from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
